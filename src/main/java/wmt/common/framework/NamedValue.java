package wmt.common.framework;

/** A value that carries a name. */
public class NamedValue
{
    private String name;

    public NamedValue(String name)
    {
        this.name = name;
    }

    public final String getName()
    {
        return name;
    }
}
