package portal.ui.widgets;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import unnamed.ArgumentChecks;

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
        // the editor's own write comes back as the table's number type (a parsed Long shows as a NumericValue)
        boolean same = now instanceof Number && owner.value instanceof Number
            ? ((Number) now).doubleValue() == ((Number) owner.value).doubleValue() : ArgumentChecks.equal(now, owner.value);
        if (!same) {
            owner.originalValue = now;
        }
    }
}
