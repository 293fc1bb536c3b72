package wmt.common.framework;

/** A capacity a port offers on the bus, in tributaries. */
public final class BusCapacity {
    private final int tributaries;

    public BusCapacity(int tributaries) {
        this.tributaries = tributaries;
    }

    public boolean equals(Object o) {
        return o instanceof BusCapacity && ((BusCapacity) o).tributaries == tributaries;
    }

    public int hashCode() {
        return tributaries;
    }

    public String toString() {
        return tributaries + " on the bus";
    }
}
