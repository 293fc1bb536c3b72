package portal.publishers;

import java.util.ArrayList;
import java.util.List;

/** A snapshot of one row of a data table, which setRow writes back. */
public class TableRow extends RowReference {
    public TableRow(Row row) {
        super(row, -1);
    }

    /** Snapshots of every row of the table, in order. */
    public static List getRows(DataTable table) {
        List rows = new ArrayList();
        for (int i = 0; i < table.getRowCount(); i++) {
            rows.add(new TableRow(table.getRow(i)));
        }
        return rows;
    }
}
