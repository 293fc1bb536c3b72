package wmt.common.framework;

/**
 * A value picked in the display's view becomes the display's pending value.
 */
final class ViewSelectionHandler implements unnamed.SelectionHandler
{
    private final StatefulDisplay display;

    ViewSelectionHandler(StatefulDisplay display)
    {
        this.display = display;
    }

    public void selected(Object value)
    {
        display.setValue(value);
    }
}
