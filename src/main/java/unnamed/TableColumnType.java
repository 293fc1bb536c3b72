package unnamed;

import syviza.definition.ProtocolKeys;

// The fixed columns of the interface table: their header and the key of their values.
public final class TableColumnType extends AttributedEnum {
    public static final TableColumnType INTERFACE = new TableColumnType("Interface", 0, InterfaceRows.INTERFACE_COLUMN);
    public static final TableColumnType TYPE = new TableColumnType("Type", 1, ProtocolKeys.TYPE);
    public static final TableColumnType NAME = new TableColumnType("Name", 2, ProtocolKeys.NAME);

    private final Object key;

    private TableColumnType(String name, int code, Object key) {
        super(name, code);
        this.key = key;
    }

    public String getLabel() {
        return getName();
    }

    /** The key of the column's values in the table's rows. */
    public Object getPublisher() {
        return key;
    }
}
