/*
 * Wraps an int id as a value: equal and hashed by its number, ordered numerically, and printed as
 * the bare number.
 */
package unnamed;

/** The id of a capacity configuration; ids sort by number. */
public final class CapacityId implements Comparable {
    private final int id;

    public CapacityId(int id) {
        this.id = id;
    }

    public int compareTo(Object o) {
        int other = ((CapacityId) o).id;
        // Compares directly rather than subtracting, so extreme ids such as Integer.MIN_VALUE
        // against 1 cannot overflow to the wrong sign.
        return id < other ? -1 : (id == other ? 0 : 1);
    }

    public boolean equals(Object o) {
        return o instanceof CapacityId && ((CapacityId) o).id == id;
    }

    public int hashCode() {
        return id;
    }

    public String toString() {
        return String.valueOf(id);
    }
}
