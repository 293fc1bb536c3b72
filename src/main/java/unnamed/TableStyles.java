package unnamed;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

// The look of the port tables: one row chosen at a time, no grid lines.
public final class TableStyles {
    private TableStyles() {
    }

    public static void apply(JTable table) {
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.setShowGrid(false);
    }
}
