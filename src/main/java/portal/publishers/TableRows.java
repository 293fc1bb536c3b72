package portal.publishers;

import java.util.List;

/** Reads and writes the rows of a table source as a whole. */
public final class TableRows {
    private TableRows() {
    }

    public static List getRows(TableSource table) {
        return TableData.rowsOf(table);
    }

    public static void setRows(TableSource table, List rows) {
        TableData.setRows(table, rows);
    }
}
