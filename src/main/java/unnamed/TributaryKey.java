/*
 * A value key of a port, its output port and a capacity id. Its fields are final, and equals and
 * hashCode cover all three, so it can index hash maps.
 */
package unnamed;

import wmt.common.framework.Port;

/** A port, the port it maps out to, and a capacity id: the key of tributary capacities. */
public final class TributaryKey {
    private final Port port;
    private final Port outPort;
    private final CapacityId capacityId;

    public TributaryKey(Port port, Port outPort, CapacityId capacityId) {
        this.port = port;
        this.outPort = outPort;
        this.capacityId = capacityId;
    }

    public Port getPort() {
        return port;
    }

    public Port getOutPort() {
        return outPort;
    }

    public CapacityId getCapacityId() {
        return capacityId;
    }

    public boolean equals(Object o) {
        if (!(o instanceof TributaryKey)) {
            return false;
        }
        TributaryKey other = (TributaryKey) o;
        // All three parts must be non-null, or equals and hashCode throw NullPointerException.
        return port.equals(other.port) && outPort.equals(other.outPort) && capacityId.equals(other.capacityId);
    }

    public int hashCode() {
        // (port*31 + outPort)*31 + capacityId, so swapping port and outPort usually gives a
        // different hash.
        return (port.hashCode() * 31 + outPort.hashCode()) * 31 + capacityId.hashCode();
    }

    public String toString() {
        // For example, ports A and B with id X print as "A -> B @X".
        return port + " -> " + outPort + " @" + capacityId;
    }
}
