/*
 * Gives tiles per-port publishers over one table of operational status, Ethernet mode, transmit
 * and receive rates, bit error rate and effectiveness. The table is registered in the device
 * context under this class on first use, so every port of a context reads the same rows; each
 * column request then makes a new Cell that watches the table and republishes this port's value in
 * that column.
 */
package unnamed;

import portal.publishers.DefinitionBase;
import portal.publishers.Publisher;
import portal.publishers.RowSet;
import syviza.definition.Columns;
import syviza.definition.ProtocolFields;

/** One port's polled values, read from one table shared by the device context's tiles. */
final class PortPublishers {
    private static final DefinitionBase[] COLUMNS = {ProtocolFields.PORT_OPER_STATUS, Columns.ETHERNET_MODE,
            ProtocolFields.PORT_TX_RATE, ProtocolFields.PORT_RX_RATE, ProtocolFields.PORT_BER,
            ProtocolFields.PORT_EFFECTIVENESS};
    private final RowSet table;
    private final PortId port;

    private PortPublishers(RowSet table, PortId port) {
        this.table = table;
        this.port = port;
    }

    static PortPublishers create(DeviceContext context, PortId port) {
        // Locking on the context makes lookup and register one step, so two tiles created at the
        // same time cannot both register a table.
        synchronized (context) {
            RowSet table = (RowSet) context.lookup(PortPublishers.class);
            if (table == null) {
                table = (RowSet) context.register(PortPublishers.class, context.getTable(COLUMNS, 5000));
            }
            return new PortPublishers(table, port);
        }
    }

    Publisher getColumn(DefinitionBase column) {
        return new Cell(table, port, column);
    }

    /** One port's cell of the table, published once the port's row is there. */
    private static final class Cell extends Publisher implements Trigger {
        private final RowSet table;
        private final PortId port;
        private final DefinitionBase column;

        Cell(RowSet table, PortId port, DefinitionBase column) {
            this.table = table;
            this.port = port;
            this.column = column;
            table.addTrigger(this);
            // Fires at once so a value already in the table is published without waiting for the
            // next table change.
            fire();
        }

        public void fire() {
            // Scans every row on each table change; rows of other ports, and a null value in this
            // port's row, publish nothing.
            for (int row = 0; row < table.getRowCount(); row++) {
                if (port.equals(table.getValue(row, Columns.PORT_ID)) && table.getValue(row, column) != null) {
                    publish(table.getValue(row, column));
                }
            }
        }
    }

    Publisher getStatePublisher() {
        return getColumn(ProtocolFields.PORT_OPER_STATUS);
    }

    Publisher getModePublisher() {
        return getColumn(Columns.ETHERNET_MODE);
    }

    Publisher getTransmitPublisher() {
        return getColumn(ProtocolFields.PORT_TX_RATE);
    }

    Publisher getReceivePublisher() {
        return getColumn(ProtocolFields.PORT_RX_RATE);
    }
}
