package unnamed;

import java.util.HashMap;
import java.util.Map;

import portal.config.circuits.CircuitSource;
import portal.publishers.ConstantValue;
import portal.publishers.Publisher;
import portal.publishers.Table;
import portal.publishers.ValueSource;

// The active circuits' labels by monitor, from the circuit table the context holds under the
// monitor column (none registered: no active circuits).
final class CircuitFilters {
    private CircuitFilters() {
    }

    static ValueSource create(PublisherContext context, CircuitSource monitors, CircuitLabeler labels) {
        Map filter = new HashMap();
        Table circuits = (Table) context.lookup(monitors);
        for (int i = 0; circuits != null && i < circuits.getRowCount(); i++) {
            filter.put(circuits.getValueAt(i, monitors), new ConstantValue(circuits.getValueAt(i, labels)));
        }
        return new Publisher(filter);
    }
}
