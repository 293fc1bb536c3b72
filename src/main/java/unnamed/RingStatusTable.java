/*
 * Shows the device's rings in a table fed by a row set polled every 1000 ms. Each poll's trigger
 * passes the rows to the Swing event thread, where Model.update builds new RingStatus objects and
 * keeps a row's age while its report is unchanged. A 100 ms timer repaints the table so rows fade
 * by age between polls. The selection is copied into the RingStatus objects both when it changes
 * and on each update, so each cell value carries it.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

import portal.publishers.DefinitionBase;
import portal.publishers.RowSet;
import syviza.definition.Columns;
import syviza.definition.FakeDefinition;

/**
 * The device's rings, one row each, polled every second; a ring whose report changed is drawn blue,
 * fading to white over a second (StatusCellRenderer); the selected ring stays blue.
 */
public final class RingStatusTable extends JTable {
    /**
     * Column titles; their count gives the column count, while every cell holds its row's whole
     * RingStatus.
     */
    private static final String[] HEADINGS = { "Index", "Name", "State", "Priority", "Owner", "Role", "Members" };
    static final FakeDefinition NAME = new FakeDefinition("RING_STATUS_NAME");
    static final FakeDefinition STATE = new FakeDefinition("RING_STATUS_STATE");
    static final FakeDefinition PRIORITY = new FakeDefinition("RING_STATUS_PRIORITY");
    static final FakeDefinition OWNER = new FakeDefinition("RING_STATUS_OWNER");
    static final FakeDefinition ROLE = new FakeDefinition("RING_STATUS_ROLE");
    static final FakeDefinition MEMBERS = new FakeDefinition("RING_STATUS_MEMBERS");

    private final Model model = new Model();
    private final Timer fading;

    public RingStatusTable(DeviceContext context) {
        setModel(model);
        setDefaultRenderer(Object.class, new StatusCellRenderer());
        // The 1000 is the polling interval in milliseconds.
        final RowSet rings = context.getTable(new DefinitionBase[] { NAME, STATE, PRIORITY, OWNER, ROLE, MEMBERS }, 1000);
        rings.addTrigger(new Trigger() {
            public void fire() {
                // Moves the update onto the Swing event thread, where table models are changed and
                // events fired.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        model.update(rings);
                    }
                });
            }
        });
        getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // Copies the table's selection into each ring, so the selected one is drawn blue.
                for (int i = 0; i < model.rings.size(); i++) {
                    ((RingStatus) model.rings.get(i)).setSelected(isRowSelected(i));
                }
                repaint();
            }
        });
        // Repaints ten times a second, so the fade moves on even when a poll brings no change.
        fading = new Timer(100, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                repaint();
            }
        });
        fading.start();
    }

    public void removeNotify() {
        super.removeNotify();
        // Stops the timer once the table leaves its component hierarchy, so it no longer repaints.
        fading.stop();
    }

    /** The rings in the device's order; every cell's value is its row's RingStatus. */
    private final class Model extends AbstractTableModel {
        List rings = new ArrayList();

        void update(RowSet table) {
            long now = System.currentTimeMillis();
            List fresh = new ArrayList();
            for (int i = 0; i < table.getRowCount(); i++) {
                // A missing priority becomes 0.
                Number priority = (Number) table.getValueAt(i, PRIORITY);
                RingStatus ring = new RingStatus(((PortId) table.getValueAt(i, Columns.PORT_ID)).getNumber(),
                        table.getValueAt(i, NAME), table.getValueAt(i, STATE), priority == null ? 0 : priority.intValue(),
                        table.getValueAt(i, OWNER), table.getValueAt(i, ROLE), (String) table.getValueAt(i, MEMBERS), now);
                // Old and new rings are matched by row position, not by ring index, so rings that
                // move to other rows start a new age.
                RingStatus old = i < rings.size() ? (RingStatus) rings.get(i) : null;
                ring.keepAge(old);
                // The new objects take over the current selection, as the table selects by row.
                ring.setSelected(isRowSelected(i));
                fresh.add(ring);
            }
            // With the same row count, rows-updated keeps the table's selection; a different count
            // fires a full data change, after which JTable clears the selection.
            boolean sameRows = fresh.size() == rings.size();
            rings = fresh;
            if (sameRows) {
                fireTableRowsUpdated(0, rings.size() - 1);
            } else {
                fireTableDataChanged();
            }
        }

        public int getRowCount() {
            return rings.size();
        }

        public int getColumnCount() {
            return HEADINGS.length;
        }

        public String getColumnName(int column) {
            return HEADINGS[column];
        }

        public Object getValueAt(int row, int column) {
            // Every column returns the same RingStatus, so the column index is not used here.
            return rings.get(row);
        }
    }
}
