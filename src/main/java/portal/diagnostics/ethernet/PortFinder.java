/*
 * Picks one port from the port-config table to serve as a derived publisher value.
 */
package portal.diagnostics.ethernet;

import portal.config.ethernet.policer.GeV3PortAndChannelTable$CePortConfigTable;
import portal.publishers.ValueFunction;
import portal.publishers.Publisher;

import unnamed.PortKey;

import syviza.definition.PortMode;

final class PortFinder implements ValueFunction {
    private GeV3PortAndChannelTable$CePortConfigTable table;

    PortFinder(DiagnosticsPanel panel, GeV3PortAndChannelTable$CePortConfigTable table) {
        this.table = table;
    }

    /**
     * Scans rows in order and returns the first port that is active and whose mode maps to
     * SELECTED. The publisher arguments are ignored. PortKey.NONE is returned when no row
     * qualifies, which includes an empty table.
     */
    public final Object compute(Publisher[] args) {
        for (int index = 0; index < this.table.getRowCount(); index++) {
            PortKey port;
            if ((port = (PortKey) this.table.port().get(index)).isActive() && PortMode.SELECTED.equals(PortMode.of(this.table.getValueAt(index, this.table.mode())))) {
                return port;
            }
        }

        return PortKey.NONE;
    }
}
