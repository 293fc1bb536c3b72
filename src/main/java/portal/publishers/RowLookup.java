package portal.publishers;

import java.util.Iterator;

/** Finds a table's row by the value of one column. */
public final class RowLookup {
    private RowLookup() {
    }

    /** The first row holding the value in that column, or null. */
    public static Row find(Object table, Object column, Object value) {
        for (Iterator i = TableData.rowsOf(table).iterator(); i.hasNext();) {
            Row row = (Row) i.next();
            if (value != null && value.equals(row.get(column))) {
                return row;
            }
        }
        return null;
    }
}
