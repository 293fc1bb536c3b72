package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects SETs and sends them one after another in OID order, each once the device has answered the
 * one before; a query's listener fires when its SET is answered, unless the query was cancelled.
 */
public final class QueryScheduler {
    private final RequestQueue queue;
    private final List pending = new ArrayList();
    private final Map listeners = new HashMap();
    private boolean running;

    public QueryScheduler(RequestQueue queue) {
        this.queue = queue;
    }

    /** Queues a SET of value at the entry; listener fires when the device has answered it. */
    public synchronized OrderedQuery schedule(OidEntry oid, Object value, Trigger listener) {
        Listener gate = new Listener(this, listener);
        OrderedQuery query = new OrderedQuery(queue, oid, value, gate);
        gate.query = query;
        listeners.put(query, gate);
        pending.add(query);
        Collections.sort(pending);
        return query;
    }

    /** Starts sending the queued SETs (if not already sending). */
    public synchronized void start() {
        if (!running) {
            sendNext();
        }
    }

    public synchronized int getPendingCount() {
        return pending.size();
    }

    synchronized void remove(OrderedQuery query) {
        pending.remove(query);
        listeners.remove(query);
    }

    private synchronized void sendNext() {
        running = !pending.isEmpty();
        if (running) {
            final OrderedQuery query = (OrderedQuery) pending.remove(0);
            final Trigger listener = (Trigger) listeners.remove(query);
            query.execute(new Trigger() {
                public void fire() {
                    listener.fire();
                    sendNext();
                }
            });
        }
    }

    /** A query's listener: fires the caller's trigger once answered, nothing after cancel. */
    static final class Listener implements Trigger {
        private final QueryScheduler owner;
        private final Trigger target;
        private OrderedQuery query;
        private boolean cancelled;

        Listener(QueryScheduler owner, Trigger target) {
            this.owner = owner;
            this.target = target;
        }

        public void fire() {
            if (!cancelled && target != null) {
                target.fire();
            }
        }

        public void cancel() {
            cancelled = true;
            owner.remove(query);
        }
    }
}
