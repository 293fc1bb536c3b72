/*
 * Edits a map of named groups shown in a two-column table. The names combo lists names supplied by
 * OptionListSupplier from the current source key and the stored names. Choosing a name sets
 * selectedName and runs SelectionOperation. Save runs PortPropertyCommand only while
 * UniqueNameCheck holds. Assign writes the name to the device's per-port group value and applies
 * the named table to the operand. bind() must run before ports can be chosen: it sets source from
 * the product type, fills the port list, and follows the chosen port's group on the device.
 */
package portal.config.ethernet.policer;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.Source;
import portal.publishers.TableSource;
import syviza.definition.FakeDefinition;
import unnamed.DeviceContext;
import unnamed.GroupRegistry;
import unnamed.LabelKey;
import unnamed.PanelBuilder;
import unnamed.PortKey;
import unnamed.PortKeys;
import unnamed.Rule;
import unnamed.Trigger;

// Edits a table against named tables: the predefined ones of the source's value and those the user saves in the store.
public final class TableEditorPanel {
    /**
     * Device value with the product type; bind compares it with the numbers of the
     * predefinedTables keys.
     */
    static final FakeDefinition PRODUCT = new FakeDefinition("GEV3_PRODUCT_TYPE");
    /**
     * Per-port device value with the assigned group name, read by port number.
     */
    static final FakeDefinition ASSIGNED = new FakeDefinition("GEV3_CIRCUIT_GROUP");
    final String tableName;
    /**
     * Keyed by PortKey, whose number is matched against the product type; each value is a map from
     * table name to Rule.
     */
    final Map predefinedTables;
    final GroupRegistry tableStore;
    final Rule valueCapture;
    final PanelBuilder panel;
    final Publisher nameField = new Publisher("");
    final Publisher selectedName = new Publisher();
    final Publisher source = new Publisher();
    Rule capturedValue;
    /**
     * Replaced by setSource; the constructor passes this initial publisher to it, so the table
     * follows it until another source is set.
     */
    private Publisher operand = new Publisher();
    final Publisher port = new Publisher(PortKey.NONE);
    private DeviceContext context;
    /**
     * Kept with showGroup so follow() can detach the previous port's trigger before attaching a
     * new one.
     */
    private Publisher followedGroup;
    private Trigger showGroup;
    private final JComboBox ports = new JComboBox();
    private final JLabel assigned = new JLabel(" ");
    private final Publisher unique;
    private final JPanel component = new JPanel(new BorderLayout());
    private final DefaultTableModel model = new DefaultTableModel(new Object[] {"", ""}, 0);
    private final JTable table = new JTable(model);
    private final JComboBox names = new JComboBox();
    private final JButton save = new JButton("Save");
    private final JButton assign = new JButton("Assign to port");

    public TableEditorPanel(String title, LabelKey label, char mnemonic, Map predefinedTables, GroupRegistry tableStore,
            Rule valueCapture, PanelBuilder panel) {
        this.tableName = title;
        this.predefinedTables = predefinedTables;
        this.tableStore = tableStore;
        this.valueCapture = valueCapture;
        this.panel = panel;
        // Recomputed when source or selectedName changes; its TRUE state alone enables Save.
        unique = new DerivedPublisher(new UniqueNameCheck(this, source), source, selectedName);
        names.setEditable(true);
        JLabel caption = new JLabel(label.format());
        caption.setDisplayedMnemonic(mnemonic);
        caption.setLabelFor(names);
        JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
        top.add(caption);
        top.add(names);
        top.add(save);
        // Both buttons start disabled; Save waits for unique, and Assign waits for a chosen port
        // while enabled is TRUE.
        save.setEnabled(false);
        assign.setEnabled(false);
        top.add(assign);
        top.add(ports);
        top.add(assigned);
        component.add(top, BorderLayout.NORTH);
        component.add(new JScrollPane(table), BorderLayout.CENTER);
        component.add(panel.getComponent(), BorderLayout.SOUTH);
        // Rebuilt when source changes or the store's name list changes.
        final Publisher options = new DerivedPublisher(new OptionListSupplier(this, source), source, tableStore.getNames());
        options.addTrigger(new Trigger() {
            public void fire() {
                // Replacing the model resets an editable combo's editor, so the typed text is
                // saved and put back.
                Object kept = names.getEditor().getItem();
                names.setModel(new DefaultComboBoxModel(((List) options.getValue()).toArray()));
                names.getEditor().setItem(kept);
            }
        });
        names.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Object name = names.getSelectedItem();
                // Only a non-null name that differs from the current one is acted on, so repeated
                // action events do not rerun the selection operation.
                if (name != null && !name.equals(selectedName.getValue())) {
                    selectedName.setValue(name.toString());
                    new SelectionOperation(TableEditorPanel.this, source, operand).inverse(name);
                }
            }
        });
        selectedName.addTrigger(new SelectionChangeHandler(this));
        unique.addTrigger(new Trigger() {
            public void fire() {
                save.setEnabled(Boolean.TRUE.equals(unique.getValue()));
            }
        });
        save.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Checked again at click time, so Save acts only while the name is unique.
                if (Boolean.TRUE.equals(unique.getValue())) {
                    new PortPropertyCommand(TableEditorPanel.this, port, operand).run();
                }
            }
        });
        assign.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Without a chosen name there is nothing to assign.
                if (selectedName.getValue() == null) {
                    return;
                }
                new PortValueCommand(TableEditorPanel.this, port).run();
                // context stays null until bind runs; after that the name is written to the device
                // under the chosen port's number.
                if (context != null) {
                    context.getPublisher(ASSIGNED, ((PortKey) port.getValue()).getNumber()).setValue(selectedName.getValue());
                }
                applyTable(operand, (String) selectedName.getValue(), (PortKey) port.getValue());
            }
        });
        setSource(operand);
    }

    /** Puts the named table, predefined or stored, into the operand; an unknown name changes nothing. */
    void applyTable(Source operand, String name, PortKey key) {
        Map tables = (Map) predefinedTables.get(source.getValue());
        // Example: if the predefined map for the current source holds "Default", that rule is
        // used. Any other name is looked up in the store for the given port, and a null rule from
        // either leaves the operand as it was.
        Rule rule = tables != null && tables.containsKey(name) ? (Rule) tables.get(name) : tableStore.getRule(key, name);
        if (rule != null) {
            rule.apply(operand);
        }
    }

    public void setCellHeight(int height) {
        table.setRowHeight(height);
    }

    /** Edits the groups of the context's product; each port's group name is read from and written to the device while enabled. */
    public void bind(DeviceContext context, TableSource table, Publisher counters, final Publisher enabled) {
        this.context = context;
        final Publisher product = context.getPublisher(PRODUCT);
        Trigger choose = new Trigger() {
            public void fire() {
                // Sets source to the key whose number equals the product type. If several match,
                // the last in iteration order wins; if none match, source keeps its value.
                Iterator keys = predefinedTables.keySet().iterator();
                while (keys.hasNext()) {
                    PortKey key = (PortKey) keys.next();
                    if (product.getValue() instanceof Number && key.getNumber() == ((Number) product.getValue()).intValue()) {
                        source.setValue(key);
                    }
                }
            }
        };
        product.addTrigger(choose);
        // Fired once now so the current product type is applied without waiting for it to change.
        choose.fire();
        final Publisher keys = PortKeys.forContext(context);
        Trigger fill = new Trigger() {
            public void fire() {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        ports.setModel(new DefaultComboBoxModel(((List) keys.getValue()).toArray()));
                        // Index -1 leaves no port chosen after each refill, so Assign can only be
                        // enabled again by a new choice.
                        ports.setSelectedIndex(-1);
                    }
                });
            }
        };
        keys.addTrigger(fill);
        // Filled once now with the current port keys.
        fill.fire();
        ports.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Reads enabled only at the moment of choosing, so a later change of enabled does
                // not change Assign until another port is chosen.
                assign.setEnabled(ports.getSelectedItem() != null && Boolean.TRUE.equals(enabled.getValue()));
                if (ports.getSelectedItem() != null) {
                    follow((PortKey) ports.getSelectedItem());
                }
            }
        });
    }

    /** Selects the port and shows the group name the device holds for it, now and when it changes. */
    private void follow(final PortKey key) {
        port.setValue(key);
        // Detaches the trigger on the previously followed port, so only the current port's group
        // updates the label.
        if (followedGroup != null) {
            followedGroup.removeTrigger(showGroup);
        }
        final Publisher group = context.getPublisher(ASSIGNED, key.getNumber());
        Trigger show = new Trigger() {
            public void fire() {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        // Drops updates for a port that is no longer chosen, and a null group name
                        // leaves both the label and the store unchanged.
                        if (key.equals(port.getValue()) && group.getValue() != null) {
                            assigned.setText(group.getValue().toString());
                            // Records the device's group name for the port in the store, which
                            // applyTable later reads for this port.
                            tableStore.assign(key, group.getValue().toString());
                        }
                    }
                });
            }
        };
        group.addTrigger(show);
        followedGroup = group;
        showGroup = show;
        // Fired now so the label shows the port's current group at once.
        show.fire();
    }

    public void setSource(final Publisher rows) {
        operand = rows;
        // Updates are posted to the event thread because the table model is a Swing object.
        rows.addTrigger(new Trigger() {
            public void fire() {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        showRows(rows.getValue());
                    }
                });
            }
        });
        // Shows the current value at once rather than waiting for the first change.
        showRows(rows.getValue());
    }

    private void showRows(Object value) {
        // Cleared first; a value that is not a Map leaves the table empty.
        model.setRowCount(0);
        if (value instanceof Map) {
            Iterator entries = ((Map) value).entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry entry = (Map.Entry) entries.next();
                // A Collection of members is shown as an ArrayList copy; any other value goes into
                // the cell as it is.
                Object members = entry.getValue() instanceof Collection ? new ArrayList((Collection) entry.getValue()) : entry.getValue();
                model.addRow(new Object[] {entry.getKey(), members});
            }
        }
        new RepaintAction(this).fire();
    }

    public JComponent getComponent() {
        return component;
    }
}
