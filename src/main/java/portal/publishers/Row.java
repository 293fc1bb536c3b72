package portal.publishers;

import java.util.LinkedHashMap;
import java.util.Map;

/** A row of a table: its values by column. */
public class Row implements ConfigRecord {
    private final Map values;

    public Row() {
        this.values = new LinkedHashMap();
    }

    /** A copy of another row's values. */
    public Row(Row row) {
        this.values = new LinkedHashMap(row.values);
    }

    /** A copy of the values of a table's row. */
    public Row(Table table, int index) {
        this(table.getRow(index));
    }

    public Object get(Object column) {
        return values.get(column);
    }

    /** Sets a value; answers whether it changed. */
    public boolean set(Object column, Object value) {
        Object old = values.put(column, value);
        return old == null ? value != null : !old.equals(value);
    }

    public final Map getValues() {
        return values;
    }

    public boolean equals(Object other) {
        return other instanceof Row && values.equals(((Row) other).values);
    }

    public int hashCode() {
        return values.hashCode();
    }

    public String toString() {
        return values.toString();
    }
}
