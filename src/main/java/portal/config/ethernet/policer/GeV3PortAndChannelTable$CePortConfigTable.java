package portal.config.ethernet.policer;

import portal.publishers.Column;

import syviza.definition.Tables$CePortConfigMib;
import syviza.definition.Tables$CePortType;

/**
 * Adds the capacity, enable and flow-control columns to the port key columns. The two capacity
 * columns are what CapacityRowFilter shows or hides.
 */
public interface GeV3PortAndChannelTable$CePortConfigTable extends GeV3PortAndChannelTable$PortKeyTable,
		Tables$CePortConfigMib, Tables$CePortType {
	Column maxCapacity();
	Column hasMaxCapacity();
	Column enabled();
	Column enableFlowControl();
}
