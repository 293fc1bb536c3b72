package unnamed;

import syviza.definition.EthernetCePortType;

/**
 * A port's type and capacity, the key of capacity ranges. A known type becomes a key through
 * makeUnknown(); its generic-capacity and no-capacity instances are the fallbacks.
 */
public final class PortType {
    /** The capacity of a port type that stands for every capacity. */
    public static final String GENERIC = "*";
    /** The port key type of a DPP channel (PortKey.getType()). */
    public static final EthernetCePortType dpp_channel = EthernetCePortType.DPP_FLX_LNK;

    private final String name;
    private final String capacity;
    private final boolean known;

    public PortType(String name, String capacity, boolean known) {
        this.name = name;
        this.capacity = capacity;
        this.known = known;
    }

    public PortType makeUnknown() {
        return new PortType(name, capacity, false);
    }

    public PortType getInstanceWithGenericCapacity() {
        return new PortType(name, GENERIC, known);
    }

    public PortType getInstanceWithoutCapacity() {
        return new PortType(name, null, known);
    }

    public boolean equals(Object o) {
        if (!(o instanceof PortType)) {
            return false;
        }
        PortType other = (PortType) o;
        return name.equals(other.name) && known == other.known
            && (capacity == null ? other.capacity == null : capacity.equals(other.capacity));
    }

    public int hashCode() {
        return name.hashCode() * 31 + (capacity == null ? 0 : capacity.hashCode());
    }

    public String toString() {
        return capacity == null ? name : name + " " + capacity;
    }
}
