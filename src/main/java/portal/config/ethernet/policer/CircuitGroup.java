/*
 * A Rule over a table operand whose value maps CircuitKey to a set of circuits. applies tests map
 * equality, apply writes a copy, capture snapshots the operand's map, and parse and toString
 * convert to and from the text "key:n,n;key:n". capture and apply copy both the map and its sets,
 * so the rule and the operand do not share those sets afterwards. owner and kind pass unchanged to
 * every rule that capture or parse builds.
 */
package portal.config.ethernet.policer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import portal.config.circuits.CircuitKey;
import portal.publishers.Source;
import unnamed.Circuit;
import unnamed.MapUtil;
import unnamed.Rule;

// A grouping of circuits (circuit key -> set of circuits) that a table operand holds as its value.
final class CircuitGroup implements Rule {
    /**
     * An empty grouping with no owner and kind 0; capture or parse on it gives rules with that
     * same owner and kind.
     */
    static final CircuitGroup DEFAULT_KEY = new CircuitGroup(new HashMap(), null, 0);
    private final Map groups;
    private final Object owner;
    private final int kind;

    CircuitGroup(Map groups, Object owner, int kind) {
        this.groups = groups;
        this.owner = owner;
        this.kind = kind;
    }

    public boolean applies(Source operand) {
        // Map equality compares keys and whole sets, so neither order matters.
        return groups.equals(operand.getValue());
    }

    public void apply(Source operand) {
        operand.setValue(copy(groups));
    }

    public Rule capture(Source operand) {
        // A value that is not a map is captured as an empty grouping.
        return new CircuitGroup(operand.getValue() instanceof Map ? copy((Map) operand.getValue()) : new HashMap(), owner, kind);
    }

    /** Reads the text form "key:n,n;key:n", a key being "position" or "position/index", n a circuit number. */
    public Rule parse(String text) {
        Map map = new HashMap();
        // Empty text gives an empty grouping, and a key written without ':' adds no circuits.
        String[] entries = text.length() == 0 ? new String[0] : text.split(";");
        for (int i = 0; i < entries.length; i++) {
            String[] parts = entries[i].split(":");
            String[] key = parts[0].split("/");
            Set members = (Set) MapUtil.getOrPut(map,
                    new CircuitKey(Integer.parseInt(key[0]), key.length > 1 ? Integer.parseInt(key[1]) : 0), new HashSet());
            String[] numbers = parts.length > 1 ? parts[1].split(",") : new String[0];
            for (int j = 0; j < numbers.length; j++) {
                int number = Integer.parseInt(numbers[j]);
                // 0 maps to Circuit.TRUNK, and any other number becomes a new Circuit; "2/1:0,4"
                // gives key 2/1 holding the trunk and circuit 4.
                members.add(number == 0 ? Circuit.TRUNK : new Circuit(number, null));
            }
        }
        return new CircuitGroup(map, owner, kind);
    }

    public String toString() {
        StringBuilder text = new StringBuilder();
        Iterator entries = groups.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            text.append(text.length() == 0 ? "" : ";").append(entry.getKey()).append(':');
            // Members are sorted through a TreeSet, so circuits must be comparable. Keys follow
            // HashMap order, so equal groupings may print their keys in different orders.
            Iterator members = new TreeSet((Set) entry.getValue()).iterator();
            while (members.hasNext()) {
                text.append(((Circuit) members.next()).getNumber()).append(members.hasNext() ? "," : "");
            }
        }
        return text.toString();
    }

    private static Map copy(Map groups) {
        Map copy = new HashMap();
        Iterator entries = groups.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            copy.put(entry.getKey(), new HashSet((Set) entry.getValue()));
        }
        return copy;
    }
}
