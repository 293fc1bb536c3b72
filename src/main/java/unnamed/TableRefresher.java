package unnamed;

import javax.swing.JTable;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/** A table whose column widths are set again each time its columns are rebuilt from the model. */
public class TableRefresher {
    private final int[] widths;
    private final RefreshingTable table;

    public TableRefresher(TableModel model, int[] widths) {
        this.widths = widths;
        this.table = new RefreshingTable(this);
        table.setModel(model);
    }

    public JTable getTable() {
        return table;
    }

    void refreshColumns() {
        if (table == null) {
            return;
        }
        TableColumnModel columns = table.getColumnModel();
        for (int i = 0; i < columns.getColumnCount() && i < widths.length; i++) {
            columns.getColumn(i).setPreferredWidth(widths[i]);
        }
    }
}
