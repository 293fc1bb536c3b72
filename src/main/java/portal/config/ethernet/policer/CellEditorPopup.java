/*
 * Builds table columns whose cells, when edited, show a button that opens one shared JPopupMenu
 * below the cell. With a ConfigSection, the popup shows that section refreshed for the clicked
 * row. Without one, the click stores the row's PORT value in source and loads that port's schedule
 * names into a JList. The Apply button then runs an ApplyScheduleTask with changeValue and hides
 * the popup. Closing the popup in either case ends the cell edit. Only the port constructor sets
 * source, rows and writer, so the sectionless branch depends on it.
 */
package portal.config.ethernet.policer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.AbstractCellEditor;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

import portal.publishers.DerivedPublisher;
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
    /**
     * One popup serves every cell of the table; each click shows it again under the clicked
     * button.
     */
    final JPopupMenu popup = new JPopupMenu();
    final JPanel contentPanel = new JPanel();
    /**
     * Cache of schedules by name for each port, keyed by PortKeyMapper.map of the port;
     * loadSchedules swaps in a new map rather than changing the old one.
     */
    final ScheduleCache valueEditor = new ScheduleCache();
    final Publisher textValue = new ValuePublisher("");
    /**
     * The schedules read from the preferences, in the same order as their names follow "Default"
     * in the list.
     */
    private final Publisher saved = new ValuePublisher(new ArrayList());
    /**
     * Holds the port of the last clicked row; the port constructor sets it to the model's current
     * publisher, and each click writes the row's port into it.
     */
    Publisher source;
    PortRef currentValue;
    ConfigChange lastChange;
    Object changeKey;
    /**
     * Apply wraps this value in a new ValuePublisher for ApplyScheduleTask, taking it as it stands
     * at the moment of the click.
     */
    Object changeValue;
    private TableSource rows;
    private ConfigWriter writer;
    private EditorColumn nameColumn;
    private final JList names = new JList();

    /** The port form's preset editor: applies a schedule, by name, to the port of the row. */
    public CellEditorPopup(String tableName, Object key, ConfigModel model, Publisher ports, ColumnFactoryHelper helper,
            PortPrefix prefix, JTable table, TableSource rows, Publisher editable) {
        // Delegates with a null section, so no section panel is added and cell clicks take the
        // port branch.
        this(tableName, key, model, helper, prefix, null, table);
        this.source = model.getCurrent();
        this.rows = rows;
        this.writer = new ConfigWriter(rows, PortConfigs.PORT, key, FieldKeys.LIMIT_FIELD);
        // The schedule list is derived from source, the cache and the saved list. The selection
        // listener looks up the selected index in it, so it must list schedules in the same order
        // as the names list.
        final Publisher schedules = new DerivedPublisher(new ScheduleListSupplier(this, valueEditor, source, saved), source, valueEditor, saved);
        final ValuePublisher chosen = new ValuePublisher();
        chosen.addTrigger(new NameChangeListener(this, chosen));
        final ConfigUpdateListener changes = new ConfigUpdateListener(this);
        names.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // Selection events with nothing selected, such as those fired when the list data
                // is replaced, are ignored.
                if (names.getSelectedValue() != null) {
                    chosen.setValue(names.getSelectedValue());
                    changes.onChange(new ConfigChange(chosen.getValue(), ((List) schedules.getValue()).get(names.getSelectedIndex())));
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
        popup.setLayout(new ContentLayout(this));
        popup.add(contentPanel);
    }

    public CellEditorPopup(String tableName, Object key, Object model, Object helper, Object prefix,
            ConfigSection section, JTable table) {
        this.tableName = tableName;
        this.key = key;
        this.section = section;
        this.table = table;
        // Without a section, the popup stays empty until the port constructor adds the content
        // panel.
        if (section != null) {
            popup.add(section.getPanel());
        }
    }

    /**
     * The schedules for the current port: its default (cached per port), then those saved in the
     * preferences; the names list them in the same order.
     */
    private void loadSchedules() {
        ScheduleConverter converter = new ScheduleConverter();
        PortKey port = (PortKey) source.getValue();
        SortedMap byName = new TreeMap();
        // Only the default is kept per port: byName maps "Default" to the port's default schedule,
        // and below, that map is cached under the mapped port key.
        byName.put("Default", converter.createDefault(port));
        // The names start with "Default", followed by each preferences child name in the order
        // childrenNames returns them.
        List all = new ArrayList(byName.keySet());
        List savedSchedules = new ArrayList();
        Preferences node = Preferences.userNodeForPackage(CellEditorPopup.class).node("schedules");
        try {
            String[] children = node.childrenNames();
            for (int i = 0; i < children.length; i++) {
                all.add(children[i]);
                savedSchedules.add(converter.fromPreferences(node.node(children[i])));
            }
        } catch (BackingStoreException e) {
        }
        saved.setValue(savedSchedules);
        Map cache = new HashMap(valueEditor.get());
        cache.put(PortKeyMapper.map(port), byName);
        valueEditor.setValue(cache);
        names.setListData(all.toArray());
        // Selecting index 0 picks "Default" and fires the selection listener, so it becomes the
        // chosen name and change.
        names.setSelectedIndex(0);
    }

    /** Shows the popup at its content's size. */
    void layoutPopup() {
        // The popup is sized to the content panel's minimum size.
        popup.setPopupSize(contentPanel.getMinimumSize());
    }

    /** Applies, by name, the group chosen for the product: the name becomes the one written. */
    void applyGroup(String name, ProductType product) {
        // The name is stored in textValue.
        textValue.setValue(name);
    }

    JTable getTable() {
        return table;
    }

    /** The column of each row's schedule name; activated, its cells open the popup. */
    public EditorColumn getNameColumn() {
        // Made once and cached, so a call to activate on it still counts at a later install.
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
        // Each call makes a new spec, and its install always puts this popup's editor on the
        // column.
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
            // Until activate is called, only the plain ColumnSpec install runs; activation must
            // come before install to take effect.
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
            // The button shows the cell value as text, and String.valueOf prints null as "null".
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
                        // The row's PORT value becomes source, and loadSchedules then rebuilds the
                        // names and the cache for that port.
                        source.setValue(((Row) rows.getRows().get(row)).get(PortConfigs.PORT));
                        loadSchedules();
                    }
                    // A listener is added on each click and removes itself when the popup hides.
                    // It then stops editing, so the table receives getCellEditorValue, which is
                    // the cell's unchanged value.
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
                    // The popup opens directly below the button, at its left edge.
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
