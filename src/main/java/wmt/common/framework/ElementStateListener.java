package wmt.common.framework;

/**
 * Reloads its display when the element manager reports that the display's component changed.
 */
public final class ElementStateListener
{
    private final StatefulDisplay display;

    ElementStateListener(StatefulDisplay display)
    {
        this.display = display;
    }

    public void componentChanged()
    {
        display.load();
    }
}
