/*
 * Builds a CapacityLimits from the CAPACITY value of every row of the circuit table source, read
 * in row order, together with the fixed argument 8 and the CAPACITY column. The Publisher
 * arguments passed to compute are not read, and each call rebuilds the list from the table's
 * current rows.
 */
package portal.config.ethernet.policer;

import java.util.ArrayList;
import java.util.List;

import portal.publishers.Publisher;
import portal.publishers.TableSource;
import portal.publishers.ValueFunction;

/**
 * Creates a capacity limits instance appropriate to the circuit configuration.
 */
final class CircuitListFunction implements ValueFunction {
	private TableSource circuitPublisher;

	CircuitListFunction(PortTableEditor o, TableSource source)
	{
		circuitPublisher = source;
	}
	public final Object compute(Publisher[] o) {
		final List slots = new ArrayList();
		for (int i = 0; i < circuitPublisher.getRowCount(); i++) {
			slots.add(circuitPublisher.getValueAt(i, PortDataFactory.CAPACITY));
		}
		
		return new CapacityLimits(slots, 8, PortDataFactory.CAPACITY);
	}
}
