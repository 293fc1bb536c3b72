/*
 * Mutable map from TrafficType to CircuitSize. Setting a type again replaces its size, and a type
 * never set gives null.
 */
package portal.config.circuits;

import java.util.HashMap;
import java.util.Map;

/** The circuit size of each traffic type. */
public final class CircuitSizes {
    private final Map sizes = new HashMap();

    public void setSize(TrafficType type, CircuitSize size) {
        sizes.put(type, size);
    }

    public CircuitSize getSize(TrafficType type) {
        return (CircuitSize) sizes.get(type);
    }
}
