/*
 * Full port configuration table: the port key columns and CE port definitions, usable as a table
 * source, plus max capacity, its flag, enabled and flow control columns.
 */
package portal.config.ethernet.policer;

import portal.publishers.Column;
import portal.publishers.TableSource;

import syviza.definition.Tables$CePortConfigMib;
import syviza.definition.Tables$CePortType;

public interface GeV3PortAndChannelTable$CePortConfigTable extends GeV3PortAndChannelTable$PortKeyTable,
		Tables$CePortConfigMib, Tables$CePortType, TableSource {
	Column maxCapacity();
	Column hasMaxCapacity();
	Column enabled();
	Column enableFlowControl();
}
