package unnamed;

import javax.swing.table.DefaultTableCellRenderer;

// The base of the program's table cell renderers.
class TableCellRendererBase extends DefaultTableCellRenderer {
    TableCellRendererBase() {
        super();
    }
}
