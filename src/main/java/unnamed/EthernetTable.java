package unnamed;

import portal.publishers.Table;
import syviza.definition.Columns;

// The Ethernet port rows of a table, read by port.
final class EthernetTable {
    private final Table table;

    EthernetTable(Table table) {
        this.table = table;
    }

    Object getValue(PortId port, Object column) {
        for (int row = 0; row < table.getRowCount(); row++) {
            if (port.equals(table.getValueAt(row, Columns.PORT_ID))) {
                return table.getValueAt(row, column);
            }
        }
        return null;
    }
}
