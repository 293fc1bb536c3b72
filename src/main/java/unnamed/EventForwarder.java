package unnamed;

import java.util.EventListener;

/**
 * Forwards objects to the AttachableProxyFactory it was created for.
 */
public class EventForwarder implements EventListener {

    EventForwarder(final AttachableProxyFactory factory) {
        super();
        this.factory = factory;
    }

    public void forward(final Object proxy) {
        // Passes the object unchanged to the factory supplied at construction.
        this.factory.forwardTo(proxy);
    }

    final AttachableProxyFactory factory;

}
