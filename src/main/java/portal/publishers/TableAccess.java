package portal.publishers;

import java.util.ArrayList;
import java.util.List;

/** Reads the rows of tables. */
public final class TableAccess {
    private TableAccess() {
    }

    /** The table's rows, in order. */
    public static List rows(Table table) {
        List rows = new ArrayList();
        for (int i = 0; i < table.getRowCount(); i++) {
            rows.add(table.getRow(i));
        }
        return rows;
    }
}
