/*
 * Abstract base pairing a fixed label with an integer rank, leaving subclasses to format an
 * AlarmAction as text.
 */
package wmt.common.framework;

abstract class NamedRank
{

    private final String label;
    private final int rank;

    public NamedRank(String label, int rank)
    {
        this.label = label;
        this.rank = rank;
    }

    public final String getLabel()
    {
        return label;
    }

    public final int getRank()
    {
        return rank;
    }

    public abstract String format(AlarmAction action);
}
