package wmt.common.gui.utilities;

// The icons that tooltip markup names.
public final class Icons
{
    public static final Icons ALARM = new Icons("alarm");

    private final String name;

    private Icons(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }
}
