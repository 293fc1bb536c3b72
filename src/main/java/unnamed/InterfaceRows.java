package unnamed;

import java.util.Collections;
import java.util.List;

import portal.publishers.Column;
import portal.publishers.DataSource;
import portal.publishers.DefinitionBase;
import portal.publishers.Notifier;
import portal.publishers.Row;
import portal.publishers.TableSource;
import syviza.definition.AlarmKeys;
import syviza.definition.Columns;
import syviza.definition.FakeDefinition;
import syviza.definition.ProtocolFields;

// The device's interfaces and PPP bundles, one row per interface; a value set on a row is written to the device.
public final class InterfaceRows implements TableSource, Notifier {
    public static final Column INTERFACE_COLUMN = new Column("InterfaceRows.interface");
    public static final Column EDITOR_COLUMN = new Column("InterfaceRows.editor");
    /** The channel label of a row. */
    public static final Column CHANNEL_COLUMN = new Column("InterfaceRows.channel");

    private final ConfigContext config;
    private final DeviceTable table;

    /** No rows. */
    public InterfaceRows() {
        this(null, null);
    }

    private InterfaceRows(ConfigContext config, DeviceTable table) {
        this.config = config;
        this.table = table;
    }

    /** The interfaces of the context's device, read once with the stored alarm-action mode. */
    public static TableSource createSource(ConfigContext config) {
        config.getPublisher(AlarmKeys.STORED_MODE);
        return new InterfaceRows(config, config.getTable(ProtocolFields.COLUMNS));
    }

    public DefinitionBase[] getColumns() {
        return ProtocolFields.COLUMNS;
    }

    public DataSource[] getRowSets() {
        return table == null ? new DataSource[0] : new DataSource[] {table};
    }

    public List filterRows(List rows) {
        return rows;
    }

    public Integer getRowCount() {
        return Integer.valueOf(getRows().size());
    }

    public List getRows() {
        return table == null || table.getValue() == null ? Collections.EMPTY_LIST : (List) table.getValue();
    }

    /** A row's device value, or the interface name, channel label, bundle summary or editor of the row. */
    public Object getValueAt(int row, Object column) {
        Row values = (Row) getRows().get(row);
        if (column == INTERFACE_COLUMN) {
            return InterfaceName.of(((PortId) values.get(Columns.PORT_ID)).getNumber());
        }
        if (column == CHANNEL_COLUMN) {
            NumericValue channel = (NumericValue) values.get(ProtocolFields.CHANNEL_ID);
            return channel == null || channel.intValue() == 0 ? null : ChannelLabels.forId(channel.intValue());
        }
        boolean bundle = values.get(ProtocolFields.BUNDLE_INTERFACE) != null;
        if (column == SectionType.INFO) {
            return bundle ? "MRRU " + values.get(ProtocolFields.BUNDLE_MRRU) + " B, "
                    + InterfaceName.of(((NumericValue) values.get(ProtocolFields.BUNDLE_INTERFACE)).intValue()) : null;
        }
        if (column == EDITOR_COLUMN) {
            return bundle ? "Edit..." : null;
        }
        if (column == EthernetParameter.TYPE.getPublisher()) {
            return values.get(ProtocolFields.TYPE);
        }
        return values.get(column);
    }

    /** Writes a device value of the row's instance, then reads the table again; other columns are not stored. */
    public void setValueAt(int row, Object column, Object value) {
        if (!(column instanceof FakeDefinition)) {
            return;
        }
        int instance = ((PortId) ((Row) getRows().get(row)).get(Columns.PORT_ID)).getNumber();
        DevicePublisher cell = new DevicePublisher(config, DeviceContext.resolve((FakeDefinition) column), instance);
        cell.addTrigger(new Trigger() {
            public void fire() {
                config.refresh(table);
            }
        });
        cell.setValue(value);
    }

    public void addTrigger(Trigger trigger) {
        if (table != null) {
            table.addTrigger(trigger);
        }
    }

    public void removeTrigger(Trigger trigger) {
        if (table != null) {
            table.removeTrigger(trigger);
        }
    }
}
