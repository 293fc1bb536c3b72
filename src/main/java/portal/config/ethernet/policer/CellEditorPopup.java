package portal.config.ethernet.policer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.AbstractCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

import portal.publishers.Publisher;
import portal.publishers.Row;
import portal.publishers.TableSource;
import portal.publishers.ValuePublisher;

import unnamed.ColumnSpec;
import unnamed.ConfigChange;
import unnamed.ConfigModel;
import unnamed.ConfigWriter;
import unnamed.PortKey;
import unnamed.PortKeyMapper;
import unnamed.PortRef;
import unnamed.ProductType;
import unnamed.RowContext;

import syviza.definition.FieldKeys;

/**
 * A table column whose cell editor opens a popup: a configuration section for the row, or (the
 * port form) the schedules saved for the row's port, one of which is applied to it by name.
 */
public class CellEditorPopup {
    final String tableName;
    private final Object key;
    private final ConfigSection section;
    private final JTable table;
    final JPopupMenu popup = new JPopupMenu();
    final JPanel contentPanel = new JPanel();
    final ScheduleCache valueEditor = new ScheduleCache();
    final Publisher textValue = new ValuePublisher("");
    Publisher source;
    PortRef currentValue;
    ConfigChange lastChange;
    Object changeKey;
    Object changeValue;
    private TableSource rows;
    private ConfigWriter writer;
    private EditorColumn nameColumn;
    private final JComboBox names = new JComboBox();

    /** The port form's preset editor: applies a schedule, by name, to the port of the row. */
    public CellEditorPopup(String tableName, Object key, ConfigModel model, Publisher ports, ColumnFactoryHelper helper,
            PortPrefix prefix, JTable table, TableSource rows, Publisher editable) {
        this(tableName, key, model, helper, prefix, null, table);
        this.source = model.getCurrent();
        this.rows = rows;
        this.writer = new ConfigWriter(rows, PortConfigs.PORT, key, FieldKeys.LIMIT_FIELD);
        final ValuePublisher chosen = new ValuePublisher();
        chosen.addTrigger(new NameChangeListener(this, chosen));
        final ConfigUpdateListener changes = new ConfigUpdateListener(this);
        names.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (names.getSelectedItem() != null) {
                    chosen.setValue(names.getSelectedItem());
                    changes.onChange(new ConfigChange(chosen.getValue(), selectedSchedule()));
                }
            }
        });
        JButton apply = new JButton("Apply");
        apply.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                new ApplyScheduleTask(CellEditorPopup.this, writer, new ValuePublisher(changeValue)).run();
                popup.setVisible(false);
            }
        });
        contentPanel.add(names);
        contentPanel.add(apply);
        popup.add(contentPanel);
    }

    public CellEditorPopup(String tableName, Object key, Object model, Object helper, Object prefix,
            ConfigSection section, JTable table) {
        this.tableName = tableName;
        this.key = key;
        this.section = section;
        this.table = table;
        if (section != null) {
            popup.add(section.getPanel());
        }
    }

    /** The schedules saved for the current port: the port's default and those kept in the preferences. */
    private void loadSchedules() {
        ScheduleConverter converter = new ScheduleConverter();
        PortKey port = (PortKey) source.getValue();
        SortedMap byName = new TreeMap();
        byName.put("Default", converter.createDefault(port));
        Preferences saved = Preferences.userNodeForPackage(CellEditorPopup.class).node("schedules");
        try {
            String[] children = saved.childrenNames();
            for (int i = 0; i < children.length; i++) {
                byName.put(children[i], converter.fromPreferences(saved.node(children[i])));
            }
        } catch (BackingStoreException e) {
        }
        valueEditor.get().put(PortKeyMapper.map(port), byName);
        names.setModel(new DefaultComboBoxModel(byName.keySet().toArray()));
        names.setSelectedIndex(0);
    }

    private Object selectedSchedule() {
        SortedMap byName = (SortedMap) valueEditor.get().get(PortKeyMapper.map((PortKey) source.getValue()));
        return byName == null ? null : byName.get(textValue.getValue());
    }

    /** Shows the popup at its content's size. */
    void layoutPopup() {
        popup.setPopupSize(contentPanel.getMinimumSize());
    }

    /** Applies, by name, the group chosen for the product: the name becomes the one written. */
    void applyGroup(String name, ProductType product) {
        textValue.setValue(name);
    }

    JTable getTable() {
        return table;
    }

    /** The column of each row's schedule name; activated, its cells open the popup. */
    public EditorColumn getNameColumn() {
        if (nameColumn == null) {
            nameColumn = new EditorColumn(tableName, key);
        }
        return nameColumn;
    }

    /** The column whose cells open the popup. */
    public ColumnSpec getActionColumn() {
        return getColumn();
    }

    /** The editor column: a cell with a value opens the section on its row. */
    public ColumnSpec getColumn() {
        return new ColumnSpec("", key, true) {
            public void install(TableColumn column) {
                super.install(column);
                column.setCellEditor(new Editor());
            }
        };
    }

    /** A column whose cells, once activated, open the popup. */
    public final class EditorColumn extends ColumnSpec {
        private boolean active;

        EditorColumn(String label, Object key) {
            super(label, key, true);
        }

        public void activate() {
            active = true;
        }

        public void install(TableColumn column) {
            super.install(column);
            if (active) {
                column.setCellEditor(new Editor());
            }
        }
    }

    /** The button a cell shows while edited; a click shows the popup below it. */
    final class Editor extends AbstractCellEditor implements TableCellEditor {
        private Object value;

        public java.awt.Component getTableCellEditorComponent(JTable t, Object value, boolean selected, final int row,
                int column) {
            this.value = value;
            final JButton button = new JButton(String.valueOf(value));
            button.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (section != null) {
                        section.refresh(null, new RowContext() {
                            public int getRowIndex() {
                                return row;
                            }
                        });
                    } else {
                        source.setValue(((Row) rows.getRows().get(row)).get(PortConfigs.PORT));
                        loadSchedules();
                    }
                    popup.addPopupMenuListener(new PopupMenuListener() {
                        public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
                        }

                        public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
                            popup.removePopupMenuListener(this);
                            stopCellEditing();
                        }

                        public void popupMenuCanceled(PopupMenuEvent e) {
                        }
                    });
                    popup.show(button, 0, button.getHeight());
                }
            });
            return button;
        }

        public Object getCellEditorValue() {
            return value;
        }
    }
}
