/*
 * Wraps a tributary count. Two capacities are equal when their counts match, the hash is the count
 * itself, and the text reads e.g. 4 tributaries.
 */
package wmt.common.framework;

/** A capacity a port offers as tributaries. */
public final class TributaryCapacity {
    private final int tributaries;

    public TributaryCapacity(int tributaries) {
        this.tributaries = tributaries;
    }

    public boolean equals(Object o) {
        return o instanceof TributaryCapacity && ((TributaryCapacity) o).tributaries == tributaries;
    }

    public int hashCode() {
        return tributaries;
    }

    public String toString() {
        return tributaries + " tributaries";
    }
}
