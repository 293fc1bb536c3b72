package wmt.common.framework;

/**
 * Told when the state a StatefulDisplay reports changes.
 */
public interface StateChangeListener
{
    void stateChanged();
}
