package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects the proxies its EventForwarder hands on, in the order they come. */
public class AttachableProxyFactory {
    private final List attached = new ArrayList();

    public EventForwarder createForwarder() {
        return new EventForwarder(this);
    }

    void forwardTo(Object proxy) {
        attached.add(proxy);
    }

    public List getAttached() {
        return attached;
    }
}
