/*
 * A column specification that puts its own cell renderer on the table column when installed.
 */
package unnamed;

import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/** A DataTable column drawn by its own cell renderer. */
final class RendererColumn extends ColumnSpec {
    private final TableCellRenderer renderer;

    RendererColumn(String label, Object key, TableCellRenderer renderer) {
        super(label, key, false);
        this.renderer = renderer;
    }

    public void install(TableColumn column) {
        super.install(column);
        // Set after the base install, so it replaces any renderer that step set.
        column.setCellRenderer(renderer);
    }
}
