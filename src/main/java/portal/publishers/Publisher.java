package portal.publishers;

import java.util.ArrayList;
import java.util.List;

import unnamed.Trigger;

/** A value that can be read, set and watched; its triggers fire when the value changes. */
public class Publisher implements ValueSource, ResourceProperty {
    private Object value;
    private boolean ready;
    private final List triggers = new ArrayList();

    /** A publisher that has no value yet. */
    public Publisher() {
    }

    public Publisher(Object value) {
        this.value = value;
        this.ready = true;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        publish(value);
    }

    public boolean hasValue() {
        return ready;
    }

    public boolean isReady() {
        return hasValue();
    }

    public boolean isGood() {
        return hasValue();
    }

    public Object get() {
        return getValue();
    }

    public void set(Object value) {
        setValue(value);
    }

    public final boolean hasListeners() {
        return !triggers.isEmpty();
    }

    public void addTrigger(Trigger trigger) {
        triggers.add(trigger);
    }

    public void removeTrigger(Trigger trigger) {
        triggers.remove(trigger);
    }

    /** Stores a value; the triggers fire if it differs from the one held. */
    protected final void publish(Object value) {
        Object old = this.value;
        boolean wasReady = ready;
        this.value = value;
        this.ready = true;
        if (!wasReady || (old == null ? value != null : !old.equals(value))) {
            changed();
        }
    }

    /** Fires every trigger once. */
    protected final void changed() {
        Object[] current = triggers.toArray();
        for (int i = 0; i < current.length; i++) {
            ((Trigger) current[i]).fire();
        }
    }
}
