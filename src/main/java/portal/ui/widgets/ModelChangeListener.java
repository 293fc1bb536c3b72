package portal.ui.widgets;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/** When the edited cell changes in the model from outside the editor, its new value is the one to restore. */
final class ModelChangeListener implements TableModelListener {
    private final FormattedCellEditor owner;

    ModelChangeListener(FormattedCellEditor owner) {
        this.owner = owner;
    }

    public void tableChanged(TableModelEvent e) {
        if (owner.row >= owner.table.getRowCount() || owner.column >= owner.table.getColumnCount()) {
            return;
        }
        Object now = owner.table.getValueAt(owner.row, owner.column);
        if (now == null ? owner.value != null : !now.equals(owner.value)) {
            owner.originalValue = now;
        }
    }
}
