package portal.publishers;

import java.util.ArrayList;
import java.util.List;

/** A table held in memory; it publishes its list of rows and notifies on every change. */
public class RowSet extends Publisher implements GrowableTable, DataSource {
    private final List header;

    public RowSet(List header) {
        super(new ArrayList());
        this.header = header;
    }

    public final List getHeader() {
        return header;
    }

    public int getRowCount() {
        return getRows().size();
    }

    public final int size() {
        return getRowCount();
    }

    public Object getValue(int row, Object column) {
        return getRow(row).get(column);
    }

    public boolean isAvailable() {
        return hasValue();
    }

    public final Object getValueAt(int row, Object column) {
        return getValue(row, column);
    }

    public Row getRow(int index) {
        return (Row) getRows().get(index);
    }

    public void setRow(int index, Row row) {
        getRows().set(index, new Row(row));
        changed();
    }

    public void addRow(Row row) {
        getRows().add(new Row(row));
        changed();
    }

    /** The rows it holds; a table of other columns is the owner's to make. */
    public Dependency select(DefinitionBase[] columns) {
        return this;
    }

    private List getRows() {
        return (List) getValue();
    }
}
