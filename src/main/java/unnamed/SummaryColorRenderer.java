/*
 * Fills a summary table's colour cell: it draws no text, only a background taken from the row's
 * COLOR_KEY value.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import portal.publishers.TablePublisher;

/** Paints a summary row's colour cell in the statistic's colour (an RGB number); blank without one. */
final class SummaryColorRenderer extends DefaultTableCellRenderer {
    private final TablePublisher rows;

    SummaryColorRenderer(SummaryPanel panel, TablePublisher rows) {
        this.rows = rows;
        setOpaque(true);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focused,
            int row, int column) {
        // Passes "" so the cell shows no text; this keeps the selection and focus painting.
        super.getTableCellRendererComponent(table, "", selected, focused, row, column);
        // A table row with no matching publisher row gets no colour.
        Object rgb = row < rows.getRows().size() ? rows.getValueAt(row, SubnetStats.COLOR_KEY) : null;
        // E.g. 0xFF0000 paints red. Without a number the table background is set again, so a
        // reused renderer keeps no earlier row's colour.
        setBackground(rgb instanceof Number ? new Color(((Number) rgb).intValue()) : table.getBackground());
        return this;
    }
}
