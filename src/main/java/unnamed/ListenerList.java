package unnamed;

import java.util.ArrayList;
import java.util.List;

/** An ordered list of listeners, each told in turn by dispatch. */
public final class ListenerList {
    private final List listeners = new ArrayList();

    public synchronized void add(int index, Object listener) {
        listeners.add(index, listener);
    }

    public synchronized void remove(Object listener) {
        listeners.remove(listener);
    }

    /** Makes the call on each listener, in list order, over a copy so listeners may unregister. */
    public void dispatch(ListenerCall call) {
        Object[] current;
        synchronized (this) {
            current = listeners.toArray();
        }
        for (int i = 0; i < current.length; i++) {
            call.call(current[i]);
        }
    }
}
