package wmt.common.framework;

/**
 * Told after each round in which the registry's listeners were notified.
 */
public interface DispatchListener
{
    void dispatched();
}
