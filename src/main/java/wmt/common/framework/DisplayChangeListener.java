package wmt.common.framework;

/**
 * Told when a StatefulDisplay loads or takes a new value.
 */
public interface DisplayChangeListener
{
    void displayChanged(StatefulDisplay display);
}
