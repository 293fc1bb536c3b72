package wmt.common.framework;

/**
 * How a component's description is written; DEFAULT is the plain form.
 */
public final class DisplayOptions
{
    public static final DisplayOptions DEFAULT = new DisplayOptions();

    private DisplayOptions()
    {
    }
}
