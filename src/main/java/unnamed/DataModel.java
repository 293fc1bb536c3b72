/*
 * Builds a scrolling DataTable with an eight-row view and adds the given columns in order. When a
 * source is set, it also registers a reload for each notifier that TableData reports for that
 * source, so any change to one of the source's row sets redraws the table.
 */
package unnamed;

import java.util.Iterator;

import javax.swing.JTable;
import javax.swing.event.ListSelectionListener;

import portal.publishers.Notifier;
import portal.publishers.TableData;
import portal.publishers.TableSource;

// A DataTable that shows its source's rows again whenever one of the source's row sets changes.
public final class DataModel extends DataTable {
    public DataModel(TableSource source, ColumnSpec[] columns) {
        super(source, true, 8);
        for (int i = 0; i < columns.length; i++) {
            addColumn(columns[i]);
        }
    }

    public JTable getTable() {
        return getJTable();
    }

    public void setSource(TableSource source) {
        // When given a source, the superclass constructor calls this override, so these notifiers
        // are hooked before the columns are added.
        super.setSource(source);
        for (Iterator i = TableData.notifiersOf(source).iterator(); i.hasNext();) {
            reloadOn((Notifier) i.next());
        }
    }

    public void setSelectionHandler(ListSelectionListener handler) {
        getJTable().getSelectionModel().addListSelectionListener(handler);
    }
}
