package wmt.common.framework;

/**
 * A position under a slot: FIRST is position 1, SECOND position 2.
 */
public final class SlotPosition
{
    public static final SlotPosition FIRST = new SlotPosition(1);
    public static final SlotPosition SECOND = new SlotPosition(2);

    private final int number;

    private SlotPosition(int number)
    {
        this.number = number;
    }

    public int getNumber()
    {
        return number;
    }
}
