package wmt.common.framework;

import java.util.EventListener;

/**
 * Receives the events of an EventDispatcher.
 */
public interface DispatchedEventListener extends EventListener
{
    void eventDispatched(DispatchedEvent event);
}
