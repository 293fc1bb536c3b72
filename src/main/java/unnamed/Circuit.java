package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeSet;

import portal.publishers.Publisher;

// A circuit (number, optional group): 0 the trunk, 1-99 the ports, from 100 the channels (100 + position * 10 + index).
public class Circuit implements Comparable {
    public static final Circuit TRUNK = new Circuit(0, null);
    private final int number;
    private final Object group;

    public Circuit(int number, Object group) {
        this.number = number;
        this.group = group;
    }

    /** The circuits of a product: the trunk, its ports, then its channels at positions 0 and 1. */
    public static Circuit[] forProduct(ProductType product) {
        List circuits = new ArrayList();
        circuits.add(TRUNK);
        for (int i = 1; i <= product.getPorts(); i++) {
            circuits.add(new Circuit(i, null));
        }
        for (int position = 0; position < 2; position++) {
            for (int i = 1; i <= product.getChannels(); i++) {
                circuits.add(new Circuit(100 + position * 10 + i, null));
            }
        }
        return (Circuit[]) circuits.toArray(new Circuit[0]);
    }

    public int getNumber() {
        return number;
    }

    public boolean isTrunk() {
        return number == 0;
    }

    /** Whether the circuit is chosen on its own: every one but the trunk, which goes with the protection set. */
    public boolean isConfigurable() {
        return !isTrunk();
    }

    public boolean isPort() {
        return number > 0 && number < 100;
    }

    public boolean isChannel() {
        return number >= 100;
    }

    public int getPosition() {
        return isChannel() ? (number - 100) / 10 : 0;
    }

    public int getIndex() {
        return isTrunk() ? 1 : isChannel() ? number % 10 : number;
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
