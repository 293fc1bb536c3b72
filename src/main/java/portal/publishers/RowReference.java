package portal.publishers;

import java.util.ArrayList;
import java.util.List;

/** A copy of a table row together with the index it stands at. */
public class RowReference extends Row {
    private int index;

    public RowReference(Row row, int index) {
        super(row);
        this.index = index;
    }

    /** One reference per row of the table, in order. */
    public static List getRows(Table table) {
        List rows = new ArrayList();
        for (int i = 0; i < table.getRowCount(); i++) {
            rows.add(new RowReference(table.getRow(i), i));
        }
        return rows;
    }

    public final int getIndex() {
        return index;
    }

    /** Puts this row at the index of the table: a writable table takes its values. */
    public void setRow(Table table, int index) {
        this.index = index;
        if (table instanceof DataTable) {
            ((DataTable) table).setRow(index, this);
        }
    }
}
