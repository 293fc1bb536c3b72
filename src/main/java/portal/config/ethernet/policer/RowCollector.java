/*
 * evaluate ignores its inputs and builds a new map on each call from Circuit.asSet of the stored
 * circuits publisher. Only that publisher is kept from the constructor's arguments.
 */
package portal.config.ethernet.policer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import portal.config.circuits.CircuitKey;
import portal.publishers.Evaluator;
import portal.publishers.Publisher;
import portal.publishers.TableSource;
import portal.publishers.ValueSource;
import unnamed.Circuit;
import unnamed.MapUtil;

// The grouping the context's circuits have now: each circuit under its group's key, ungrouped ones under key 0.
final class RowCollector implements Evaluator {
    private final Publisher circuits;

    RowCollector(EthernetCircuitConfig owner, Publisher groups, TableSource table, Publisher circuits, Publisher portKeys) {
        this.circuits = circuits;
    }

    public Object evaluate(ValueSource[] inputs) {
        Map rows = new HashMap();
        for (Iterator i = Circuit.asSet(circuits).iterator(); i.hasNext();) {
            Circuit circuit = (Circuit) i.next();
            // Example: a circuit with group 2 goes into the set under CircuitKey(2); a null or
            // non-numeric group goes under CircuitKey(0), the same set as group 0.
            int key = circuit.getGroup() instanceof Number ? ((Number) circuit.getGroup()).intValue() : 0;
            ((Set) MapUtil.getOrPut(rows, new CircuitKey(key), new HashSet())).add(circuit);
        }
        return rows;
    }
}
