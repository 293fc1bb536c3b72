package unnamed;

import portal.publishers.Row;

/** A cell a filter decides on, with the table it stands in. */
public class RowRecord extends FilterContext {
    private final Object table;

    public RowRecord(Object table, Row row, Object column) {
        super(row, column);
        this.table = table;
    }

    public Row getRow() {
        return (Row) row;
    }

    public Object getColumn() {
        return key;
    }

    public Object getTable() {
        return table;
    }
}
