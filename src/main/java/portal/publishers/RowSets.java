package portal.publishers;

import java.util.ArrayList;
import java.util.List;

/** The rows of tables as records. */
public final class RowSets {
    private RowSets() {
    }

    /** The rows of a table source, indexed table or computed table. */
    public static List rowsOf(Object table) {
        return TableData.rowsOf(table);
    }

    /** A TableRecord per row of the table, with the table's header (if it has one) as columns. */
    public static List of(DataTable table) {
        DefinitionBase[] columns = table instanceof GrowableTable
                ? (DefinitionBase[]) ((GrowableTable) table).getHeader().toArray(new DefinitionBase[0])
                : new DefinitionBase[0];
        List records = new ArrayList();
        for (int i = 0; i < table.getRowCount(); i++) {
            records.add(new TableRecord(table.getRow(i), columns));
        }
        return records;
    }
}
