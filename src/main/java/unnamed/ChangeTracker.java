package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

import portal.publishers.Publisher;

/** Remembers, per owner, whether the value it tracks has changed since tracking began. */
public final class ChangeTracker {
    private static final Map changed = new WeakHashMap();

    private ChangeTracker() {
    }

    public static void track(final Object owner, Publisher source) {
        synchronized (changed) {
            changed.put(owner, Boolean.FALSE);
        }
        source.addTrigger(new Trigger() {
            public void fire() {
                synchronized (changed) {
                    changed.put(owner, Boolean.TRUE);
                }
            }
        });
    }

    public static boolean isChanged(Object owner) {
        synchronized (changed) {
            return Boolean.TRUE.equals(changed.get(owner));
        }
    }
}
