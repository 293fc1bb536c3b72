package unnamed;

import java.util.HashMap;
import java.util.Map;

import portal.publishers.PublisherProvider;

// Entries kept per configuration scope id; its collector lists the values of a scope that has a supported entry.
public final class EntryCache {
    private final Map entries = new HashMap();

    public synchronized void put(Object id, Object value) {
        entries.put(id, value);
    }

    synchronized CacheEntry lookup(Object id) {
        return new CacheEntry(entries.containsKey(id), entries.get(id));
    }

    public PublisherProvider getCollector() {
        return new ArrayListCollector(this);
    }
}
