/*
 * Shows the trunk and each device port as circuits, in a Swing panel with a side list for choosing
 * circuits and a table of their mode and capacity. reload() reads the join of the port
 * configuration and a device capacity table. It keys each port row by a Circuit and publishes the
 * circuit list. A trigger on circuits refills the side list and selects all of it. List selection
 * updates selected, and selected drives show(), which publishes the shown rows and refreshes the
 * table model. CapacityRowFilter hides cells, a derived flag shows the used-up notice, and device
 * changes reach reload() through invokeLater so rebuilding runs on the event thread.
 */
package portal.config.ethernet.policer;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

import portal.publishers.Column;
import portal.publishers.DataSource;
import portal.publishers.DefinitionBase;
import portal.publishers.DerivedPublisher;
import portal.publishers.Notifier;
import portal.publishers.OperationValue;
import portal.publishers.Publisher;
import portal.publishers.Row;
import portal.publishers.TableSource;
import portal.publishers.ValuePublisher;

import unnamed.Circuit;
import unnamed.DeviceContext;
import unnamed.DeviceTable;
import unnamed.PortKey;
import unnamed.Predicate;
import unnamed.QueueId;
import unnamed.RowRecord;
import unnamed.TableJoins;
import unnamed.Trigger;

import syviza.definition.PortMode;

/** The port table editor: the chosen circuits with their capacity (cells as CapacityRowFilter allows), the protection set and the queues. */
public final class PortTableEditor implements TableSource {
    /**
     * Index-aligned with NAMES, because the table model maps one column index to both arrays.
     */
    private static final Column[] COLUMNS = {PortConfigs.PORT, PortConfigs.portConfigTable.mode(), PortDataFactory.CAPACITY,
        PortConfigs.portConfigTable.hasMaxCapacity(), PortConfigs.portConfigTable.maxCapacity()};
    private static final String[] NAMES = {"Circuit", "Mode", "Capacity", "Capacity limit", "Max capacity"};

    /**
     * Device table holding only the capacity definition; the constructor joins it with the port
     * configuration into ports.
     */
    private final DeviceTable capacity;
    private final TableSource ports;
    /**
     * Replaced whole by each reload rather than edited, so show() always reads one complete
     * snapshot.
     */
    private Map rowsByCircuit = new HashMap();
    /**
     * Every circuit in order, trunk first; setting it fires the trigger that rebuilds the side
     * list.
     */
    final Publisher circuits = new ValuePublisher(new ArrayList());
    /**
     * The chosen circuits; changing it calls show().
     */
    final Publisher selected = new ValuePublisher(new HashSet());
    /**
     * Rows now displayed, in circuit order; getRows and the model read it, and limits is derived
     * from it.
     */
    private final Publisher shown = new ValuePublisher(Collections.EMPTY_LIST);
    private final Publisher limits;
    final JTable table = new JTable();
    private final Predicate cells;
    private final DefaultListModel choices = new DefaultListModel();
    final JList circuitList = new JList(choices);
    final JList queues = new JList();
    final JCheckBox protection = new JCheckBox("Protection set");
    final JLabel limitNotice = new JLabel("The capacity is used up");
    private final JPanel panel = new JPanel(new BorderLayout());
    private final AbstractTableModel model;
    /**
     * Backed by ProtectionSetToggle over circuits and selected; show() copies its value into the
     * checkbox.
     */
    private final Publisher protectionSet = new OperationValue(new ProtectionSetToggle(this, circuits, selected));

    public PortTableEditor(DeviceContext context) {
        capacity = context.getTable(new DefinitionBase[] {PortDataFactory.CAPACITY}, 5000);
        ports = TableJoins.join(PortConfigs.getPortConfigTable(context), capacity);
        // Recomputed from shown through CircuitListFunction whenever the displayed rows change.
        limits = new DerivedPublisher(new CircuitListFunction(this, ports), shown);
        cells = new CapacityRowFilter(this, new CellEditorPopup("Port table", PortConfigs.PORT, null, null, null, null, table), limits);
        model = new AbstractTableModel() {
            public int getRowCount() {
                return getRows().size();
            }

            public int getColumnCount() {
                return COLUMNS.length;
            }

            public String getColumnName(int column) {
                return NAMES[column];
            }

            public Object getValueAt(int row, int column) {
                return PortTableEditor.this.getValueAt(row, COLUMNS[column]);
            }
        };
        table.setModel(model);
        // Only circuits this filter accepts are offered in the side list.
        final Predicate configurable = new CircuitFlagFilter(this);
        circuits.addTrigger(new Trigger() {
            public void fire() {
                choices.clear();
                for (Iterator i = ((List) circuits.getValue()).iterator(); i.hasNext();) {
                    Object circuit = i.next();
                    if (configurable.applies(circuit)) {
                        choices.addElement(circuit);
                    }
                }
                // Selects the whole refilled list, so a new circuit list starts with every
                // configurable circuit chosen.
                circuitList.setSelectionInterval(0, choices.size() - 1);
            }
        });
        circuitList.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // Any trunk circuit already in selected is added back, so a change in the list
                // never drops it.
                Set chosen = new HashSet(circuitList.getSelectedValuesList());
                for (Iterator i = ((Set) selected.getValue()).iterator(); i.hasNext();) {
                    Circuit circuit = (Circuit) i.next();
                    if (circuit.isTrunk()) {
                        chosen.add(circuit);
                    }
                }
                selected.setValue(chosen);
            }
        });
        protection.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Writes the checkbox state into protectionSet, which hands it to
                // ProtectionSetToggle.
                protectionSet.setValue(Boolean.valueOf(protection.isSelected()));
            }
        });
        selected.addTrigger(new Trigger() {
            public void fire() {
                show();
            }
        });
        // TRUE when CapacityLimitFunction finds the capacity used up; recomputed each time limits
        // changes.
        final Publisher limited = new DerivedPublisher(new CapacityLimitFunction(this, limits), limits);
        limited.addTrigger(new Trigger() {
            public void fire() {
                limitNotice.setVisible(Boolean.TRUE.equals(limited.getValue()));
            }
        });
        // Hidden until limited first reports TRUE.
        limitNotice.setVisible(false);
        // Eight queues, numbered 1 to 8 for display.
        QueueId[] queueIds = new QueueId[8];
        for (int i = 0; i < queueIds.length; i++) {
            queueIds[i] = new QueueId(i + 1);
        }
        queues.setListData(queueIds);
        queues.setCellRenderer(new QPrefixedCellRenderer(this));
        JPanel side = new JPanel();
        side.setLayout(new BoxLayout(side, BoxLayout.Y_AXIS));
        side.add(new JScrollPane(circuitList));
        side.add(protection);
        side.add(new JLabel("Queues"));
        side.add(new JScrollPane(queues));
        panel.add(side, BorderLayout.WEST);
        panel.add(new JScrollPane(table), BorderLayout.CENTER);
        panel.add(limitNotice, BorderLayout.SOUTH);
        // Device notifications may come off the event thread, so reload, which touches Swing
        // models, is posted with invokeLater.
        Trigger update = new Trigger() {
            public void fire() {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        reload();
                    }
                });
            }
        };
        // Only row sets that are Notifiers can report changes; any other kind never triggers a
        // reload.
        DataSource[] rowSets = ports.getRowSets();
        for (int i = 0; i < rowSets.length; i++) {
            if (rowSets[i] instanceof Notifier) {
                ((Notifier) rowSets[i]).addTrigger(update);
            }
        }
        // Initial load, so the table is filled before any device notification arrives.
        reload();
    }

    /** The trunk and the device's ports as circuits, each port's row holding its configuration and capacity. */
    private void reload() {
        List all = new ArrayList();
        Map byCircuit = new HashMap();
        // The trunk row is built locally, with protection and capacity limit both FALSE, and
        // always comes first.
        Row trunk = new Row();
        trunk.set(PortConfigs.PORT, Circuit.TRUNK);
        trunk.set(PortConfigs.portConfigTable.isProtectedPort(), Boolean.FALSE);
        trunk.set(PortConfigs.portConfigTable.hasMaxCapacity(), Boolean.FALSE);
        all.add(Circuit.TRUNK);
        byCircuit.put(Circuit.TRUNK, trunk);
        for (Iterator i = ports.getRows().iterator(); i.hasNext();) {
            Row row = new Row((Row) i.next());
            // Rows whose PORT is not a PortKey, null included, get no circuit.
            if (!(row.get(PortConfigs.PORT) instanceof PortKey)) {
                continue;
            }
            // Example: a row keyed by port 3 becomes Circuit(3, null), and its raw mode value is
            // converted with PortMode.of before the row is stored.
            Circuit circuit = new Circuit(((PortKey) row.get(PortConfigs.PORT)).getNumber(), null);
            PortMode mode = PortMode.of(row.get(PortConfigs.portConfigTable.mode()));
            row.set(PortConfigs.PORT, circuit);
            row.set(PortConfigs.portConfigTable.mode(), mode);
            all.add(circuit);
            byCircuit.put(circuit, row);
        }
        // Set before circuits is published, so the show() run by that publish already sees the new
        // rows.
        rowsByCircuit = byCircuit;
        // An unchanged list is not republished: republishing would refill the side list and
        // reselect everything, losing the user's choice, so only the rows are refreshed.
        if (all.equals(circuits.getValue())) {
            show();
        } else {
            circuits.setValue(all);
        }
    }

    /** The rows of the chosen circuits, in circuit order. */
    private void show() {
        protection.setSelected(Boolean.TRUE.equals(protectionSet.getValue()));
        List rows = new ArrayList();
        for (Iterator i = ((List) circuits.getValue()).iterator(); i.hasNext();) {
            Object circuit = i.next();
            // Walking circuits rather than the selected set keeps the table in circuit order
            // whatever the set's iteration order.
            if (((Set) selected.getValue()).contains(circuit)) {
                rows.add(rowsByCircuit.get(circuit));
            }
        }
        shown.setValue(rows);
        // Tells the JTable that row count and values may both have changed.
        model.fireTableDataChanged();
    }

    public JComponent getComponent() {
        return panel;
    }

    /** A cell's value, or null where CapacityRowFilter hides it. */
    public Object getValueAt(int row, Object column) {
        // Returns null for any cell CapacityRowFilter rejects, so that cell shows empty even
        // though the row holds a value.
        Row values = (Row) getRows().get(row);
        return cells.applies(new RowRecord(table, values, column)) ? values.get(column) : null;
    }

    public DefinitionBase[] getColumns() {
        return COLUMNS;
    }

    public DataSource[] getRowSets() {
        // Only the capacity table is reported, not the port configuration side of the join.
        return new DataSource[] {capacity};
    }

    /**
     * No filtering; the rows come back as given.
     */
    public List filterRows(List rows) {
        return rows;
    }

    public Integer getRowCount() {
        return Integer.valueOf(getRows().size());
    }

    public List getRows() {
        return (List) shown.getValue();
    }
}
