/*
 * Shows a device's event actions in a two-column JTable whose first row is a heading with the
 * action count. Every notifying field of the EventActionRows source queues update on the Swing
 * event thread. Update copies the rows only once all fields are ready. An edited Enabled cell goes
 * back through applyStates.
 */
package unnamed;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

import portal.publishers.Dependency;
import portal.publishers.Notifier;
import portal.publishers.Table;
import portal.publishers.TableRow;
import portal.publishers.ValueSource;
import wmt.common.gui.views.ViewPanel;

// The event-actions screen: the device's event actions, to be enabled up to the count limit and
// within the weight budget (EventActionRows); a heading row shows the rows' count.
public class EventActionsView extends ViewPanel {
    private final EventActionRows source;
    private List rows = Collections.EMPTY_LIST;
    private final AbstractTableModel model = new AbstractTableModel() {
        public int getRowCount() {
            // One extra row for the heading at index 0, so table row r shows rows.get(r - 1); for
            // example, table row 3 is rows.get(2).
            return rows.size() + 1;
        }

        public int getColumnCount() {
            return 2;
        }

        public String getColumnName(int column) {
            return column == 0 ? "Event action" : "Enabled";
        }

        public Class getColumnClass(int column) {
            return column == 0 ? Object.class : Boolean.class;
        }

        public Object getValueAt(int row, int column) {
            if (row == 0) {
                // The heading row has a label only in the first column; its Enabled cell stays
                // blank.
                return column == 0 ? new SectionLabel(rows.size() + " event actions") : null;
            }
            TableRow action = (TableRow) rows.get(row - 1);
            return action.get(column == 0 ? EventActionColumns.NAME : EventActionColumns.ENABLED);
        }

        public boolean isCellEditable(int row, int column) {
            // Only a data row's Enabled column is editable, and only while that row's SELECTABLE
            // value is true.
            return row > 0 && column == 1
                    && ((Boolean) ((TableRow) rows.get(row - 1)).get(EventActionColumns.SELECTABLE)).booleanValue();
        }

        public void setValueAt(Object value, int row, int column) {
            TableRow action = (TableRow) rows.get(row - 1);
            // The row is changed locally first, and then just that row is handed to the source.
            action.set(EventActionColumns.ENABLED, value);
            source.applyStates(Collections.singletonList(action));
        }
    };

    public EventActionsView(DeviceContext context) {
        super(new BorderLayout());
        source = new EventActionRows(new PublisherContext(context));
        Trigger update = new Trigger() {
            public void fire() {
                // Queues the rebuild on the Swing event thread, where rows and the model are read.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        update();
                    }
                });
            }
        };
        Dependency[] fields = source.getFields();
        for (int i = 0; i < fields.length; i++) {
            if (fields[i] instanceof Notifier) {
                ((Notifier) fields[i]).addTrigger(update);
            }
        }
        JTable table = new JTable(model);
        table.getColumnModel().getColumn(0).setCellRenderer(new EventTableCellRenderer());
        add(new JScrollPane(table), BorderLayout.CENTER);
        // A first try right away; if the fields are not ready, the empty list stays and the
        // triggers retry later.
        update();
    }

    /** Builds the rows again once the device's table, limit and budget are read. */
    private void update() {
        Dependency[] fields = source.getFields();
        for (int i = 0; i < fields.length; i++) {
            if (fields[i] instanceof ValueSource && !((ValueSource) fields[i]).hasValue()
                    || fields[i] instanceof Table && !((Table) fields[i]).isAvailable()) {
                return;
            }
        }
        // Takes a shallow copy of the source's list for the model to show.
        rows = new ArrayList(source.getActionRows());
        model.fireTableDataChanged();
    }
}
