/*
 * Immutable key for circuit groups, fit for hash maps and sets because equals and hashCode both
 * use position and index.
 */
package portal.config.circuits;

/** Key of a circuit group: a position and an index within it. */
public final class CircuitKey {
    private final int position;
    private final int index;

    public CircuitKey(int position) {
        this(position, 0);
    }

    public CircuitKey(int position, int index) {
        this.position = position;
        this.index = index;
    }

    public boolean equals(Object o) {
        return o instanceof CircuitKey && ((CircuitKey) o).position == position
            && ((CircuitKey) o).index == index;
    }

    public int hashCode() {
        return position * 31 + index;
    }

    /**
     * Index 0 prints as the bare position, so (5,0) gives "5" and (5,2) gives "5/2";
     * CircuitGroup.parse reads this form back.
     */
    public String toString() {
        return index == 0 ? String.valueOf(position) : position + "/" + index;
    }
}
