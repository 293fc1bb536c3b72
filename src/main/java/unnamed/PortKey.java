package unnamed;

import syviza.definition.EthernetCePortType;

/** The key of an Ethernet port in the port tables: its number (row index) and its type; ordered by number. */
public class PortKey implements Comparable {
    public static final PortKey NONE = new PortKey(0, EthernetCePortType.NOT_AVAILABLE);

    private final int number;
    private final EthernetCePortType type;

    public PortKey(int number, EthernetCePortType type) {
        this.number = number;
        this.type = type;
    }

    public final int getNumber() {
        return number;
    }

    public final EthernetCePortType getType() {
        return type;
    }

    /** A port is active when it is a real port whose type the device reports. */
    public boolean isActive() {
        return number > 0 && type != null && type != EthernetCePortType.NOT_AVAILABLE;
    }

    /** A port inside the device (a traffic channel port), not on its front. */
    public boolean isInternal() {
        return type == EthernetCePortType.TC_GIGA || type == EthernetCePortType.TC_FLX_LNK;
    }

    /** A port that carries several channels (a DPP port). */
    public boolean isAggregate() {
        return type == EthernetCePortType.DPP_FLX_LNK;
    }

    /** Whether the port has results to plot: an active port. */
    public boolean hasPlot() {
        return isActive();
    }

    public final int compareTo(Object other) {
        return Integer.compare(number, ((PortKey) other).number);
    }

    public boolean equals(Object other) {
        return other instanceof PortKey && ((PortKey) other).number == number;
    }

    public int hashCode() {
        return number;
    }

    public String toString() {
        return "Port " + number;
    }
}
