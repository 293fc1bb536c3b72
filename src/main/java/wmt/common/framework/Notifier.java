package wmt.common.framework;

/**
 * Passes on that something changed; as a display listener, on each change of the display.
 */
public interface Notifier extends DisplayChangeListener
{
    void notifyChanged();

    default void displayChanged(StatefulDisplay display)
    {
        notifyChanged();
    }
}
