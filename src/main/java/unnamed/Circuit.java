package unnamed;

import java.util.Collection;
import java.util.TreeSet;

import portal.publishers.Publisher;

// Smallest version for the ports area: a circuit (number, optional group); TRUNK is circuit 0.
public class Circuit implements Comparable {
    public static final Circuit TRUNK = new Circuit(0, null);
    private final int number;
    private final Object group;

    public Circuit(int number, Object group) {
        this.number = number;
        this.group = group;
    }

    public boolean isTrunk() {
        return number == 0;
    }

    public boolean hasGroup() {
        return group != null;
    }

    public Object getGroup() {
        return group;
    }

    public int compareTo(Object other) {
        return Integer.compare(number, ((Circuit) other).number);
    }

    public boolean equals(Object other) {
        return other instanceof Circuit && ((Circuit) other).number == number;
    }

    public int hashCode() {
        return number;
    }

    public String toString() {
        return this == TRUNK ? "Trunk" : "Circuit " + number;
    }

    /** The circuits a publisher holds, as a sorted set. */
    public static TreeSet asSet(Publisher circuits) {
        return circuits.getValue() instanceof Collection ? new TreeSet((Collection) circuits.getValue()) : new TreeSet();
    }
}
