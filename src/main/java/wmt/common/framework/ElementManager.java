package wmt.common.framework;

/**
 * Tells listeners when one of the components it manages changes on the device.
 */
public interface ElementManager
{
    void addComponentListener(ElementStateListener listener, ManagedComponent component);
}
