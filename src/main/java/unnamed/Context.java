package unnamed;

import java.util.HashMap;
import java.util.Map;

import portal.publishers.DefinitionBase;
import portal.publishers.ElementSet;
import portal.publishers.ValuePublisher;
import syviza.definition.FakeDefinition;

/**
 * The root of the context hierarchy a screen is built on: a parent chain, objects registered by
 * key (tables, cached sources), the restricted (read-only) flag, and the device's values.
 */
public abstract class Context {
    private final Context parent;
    private final Map registry = new HashMap();
    private boolean restricted;

    protected Context(Context parent) {
        this.parent = parent;
    }

    /** The publisher of a device value; setting it writes the value to the device. */
    public abstract ValuePublisher getPublisher(DefinitionBase definition);

    /** The instances of these table objects, element by element. */
    public abstract ElementSet getElements(FakeDefinition[] definitions);

    public Context getParent() {
        return parent;
    }

    public Context getRoot() {
        return parent == null ? this : parent.getRoot();
    }

    /** The object registered under the key in this context, or null. */
    public synchronized Object lookup(Object key) {
        return registry.get(key);
    }

    /** Registers the value under the key and returns it. */
    public synchronized Object register(Object key, Object value) {
        registry.put(key, value);
        return value;
    }

    /** The value kept under the key; the given value is kept and returned when there is none. */
    public synchronized Object cached(Object key, Object value) {
        Object kept = registry.get(key);
        if (kept == null) {
            registry.put(key, value);
            kept = value;
        }
        return kept;
    }

    /** A restricted context shows values but does not let the user change them. */
    public boolean isRestricted() {
        return restricted || (parent != null && parent.isRestricted());
    }

    public void setRestricted(boolean restricted) {
        this.restricted = restricted;
    }
}
