package portal.config.circuits;

import java.util.Collection;

import unnamed.PropertyHolder;

/** Reads and writes the value that a circuit editor field holds in a property. */
public interface ValueAccessor {
    Collection createList(PropertyHolder holder);

    Object defaultValue();

    void applyValue(Object oldValue, PropertyHolder holder, Object newValue, Object context);

    Object readValue(Object oldValue, PropertyHolder holder);
}
