/*
 * Defines an editable column spec whose cells are edited with a check box. It applies the base
 * column setup first, then sets its own editor.
 */
package unnamed;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.table.TableColumn;

import portal.publishers.Column;

// An editable yes/no column, edited with a check box.
public final class BooleanRow extends ColumnSpec {
    public BooleanRow(String label, Column key) {
        super(label, key, true);
    }

    public void install(TableColumn column) {
        super.install(column);
        // This runs after super.install, so the check-box editor replaces any editor the base
        // setup may have set on the column.
        column.setCellEditor(new DefaultCellEditor(new JCheckBox()));
    }
}
