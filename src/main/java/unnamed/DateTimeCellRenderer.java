/*
 * Table cell renderer that turns Timestamp values into formatted text before the base renderer
 * draws them. The formatter is built once per renderer and reused for every cell.
 */
package unnamed;

import java.awt.Component;

import javax.swing.JTable;

import wmt.common.framework.Timestamp;

/**
 * Table cell renderer which formats Timestamp values with the format String: "EE dd-MMM-yyyy  HH:mm:ss.SSS (z)"
 */
final class DateTimeCellRenderer extends TableCellRendererBase {
   /**
    * Date formatter.
    */
   private final DateFormatter formatter = DateFormats.create(
      "EE dd-MMM-yyyy  HH:mm:ss.SSS (z)", false);

    DateTimeCellRenderer() {
        super();
    }

    public Component getTableCellRendererComponent(final JTable table,
                                                   Object value, final boolean isSelected,
                                                   final boolean hasFocus, final int row, final int column) {
        // A null value or any non-Timestamp value fails this test and reaches the base renderer
        // unchanged.
        if (value instanceof Timestamp) {
            final Timestamp date =
                    (Timestamp) value;
            value = this.formatter.format(date);
        }
        // The base renderer gets either the formatted String or the original object, with the
        // selection, focus and cell position passed through as given.
        return super
                .getTableCellRendererComponent(table, value, isSelected, hasFocus, row,
                        column);
    }
}
