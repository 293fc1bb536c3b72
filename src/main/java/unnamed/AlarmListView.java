/*
 * Shows the device's alarm table in a JTable. AlarmTable.create gives a RowSet that the table
 * model reads cell by cell on demand, and a trigger on that RowSet tells the table to redraw after
 * each change. COLUMNS and TITLES are parallel arrays matched by index.
 */
package unnamed;

import java.awt.BorderLayout;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

import portal.publishers.DefinitionBase;
import portal.publishers.RowSet;
import wmt.common.gui.views.ViewPanel;

// The alarm list screen: the device's active alarms (AlarmTable), read again at each poll.
public class AlarmListView extends ViewPanel {
    /**
     * The order here fixes each column's index; TIMESTAMP sits at index 4, which the renderer
     * setup below relies on.
     */
    private static final DefinitionBase[] COLUMNS = {
        AlarmTable.STATE, AlarmTable.TRAP_SEVERITY, AlarmTable.ALARM_NAME, AlarmTable.MESSAGE,
        AlarmTable.TIMESTAMP, AlarmTable.ORIGINAL_COUNT, AlarmTable.WARNING,
    };
    private static final String[] TITLES = {"State", "Severity", "Alarm", "Message", "Time", "Repeats", "Warning"};

    public AlarmListView(DeviceContext context) {
        super(new BorderLayout());
        final RowSet rows = AlarmTable.create(new SubscriptionContext(context));
        final AbstractTableModel model = new AbstractTableModel() {
            public int getRowCount() {
                // Until the RowSet has a value the table shows zero rows rather than reading rows
                // that are not there yet.
                return rows.hasValue() ? rows.getRowCount() : 0;
            }

            public int getColumnCount() {
                return COLUMNS.length;
            }

            public String getColumnName(int column) {
                return TITLES[column];
            }

            public Object getValueAt(int row, int column) {
                return rows.getValue(row, COLUMNS[column]);
            }
        };
        rows.addTrigger(new Trigger() {
            public void fire() {
                // The redraw is posted to the Swing event thread, so the model is changed there
                // whichever thread fires the trigger.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        model.fireTableDataChanged();
                    }
                });
            }
        });
        JTable table = new JTable(model);
        // Index 4 is the Time column; reordering COLUMNS or TITLES means moving this index with
        // them.
        table.getColumnModel().getColumn(4).setCellRenderer(new DateTimeCellRenderer());
        table.getColumnModel().getColumn(4).setPreferredWidth(220);
        add(new JScrollPane(table), BorderLayout.CENTER);
    }
}
