/*
 * Builds an editable Swing table of per-port policer settings by joining the port table with a
 * device policer table. Raw numeric codes are decoded into enum values on the way in and turned
 * back into numeric codes on the way out. The instance is its own TableSource: the DataTable reads
 * cells through getValueAt and writes them through setValueAt. Triggers registered here go to the
 * device policer table, so every device update reruns reload and swaps in a new shown list.
 * ValueAccessors in accessors override plain reads and writes for their columns, and cell filters
 * can blank single cells.
 */
package portal.config.ethernet.policer;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import portal.publishers.Column;
import portal.publishers.DataSource;
import portal.publishers.DefinitionBase;
import portal.publishers.EditableTable;
import portal.publishers.Notifier;
import portal.publishers.RecordFilter;
import portal.publishers.Row;
import portal.publishers.RowValues;
import portal.publishers.TableSource;
import portal.publishers.ValueAccessor;
import portal.ui.widgets.FormattedCellEditor;
import portal.ui.widgets.ValidatingFormat;

import unnamed.AttributedEnum;
import unnamed.ColumnSpec;
import unnamed.DataTable;
import unnamed.DeviceContext;
import unnamed.DeviceTable;
import unnamed.FilterContext;
import unnamed.NumericValue;
import unnamed.PortSettings;
import unnamed.QueueMode;
import unnamed.RangeValue;
import unnamed.RowFilter;
import unnamed.Span;
import unnamed.TableJoins;
import unnamed.Trigger;

import syviza.definition.Columns;
import syviza.definition.EthernetCePortType;
import syviza.definition.PolicerMode;
import syviza.definition.RangeBase;

/** The port policer table: each port's policer row from the device, its cells shown and written through the view's filters and value handlers. */
public final class PolicerKeys implements TableSource, Notifier {
    static final Column MODE_KEY = Columns.POLICER_MODE;
    static final Column ROW_KEY = new Column("PolicerKeys.row");
    static final Column PRIORITY_KEY = new Column("CE_POLICER_PRIORITY");
    private static final Column FLAGS = new Column("CE_POLICER_PORT_FLAGS");
    private static final Column TYPE_CODE = new Column("ETH_CONFIG_PORT_TYPE");
    /**
     * These are the candidate ranges for the Range editor, in the order they are offered. The
     * editor lists only those that rangeFilter accepts for the edited row.
     */
    private static final RangeValue[] RANGES = {RangeValue.DEFAULT, RangeValue.RESTRICTED,
        RangeValue.of(RangeBase.SHIFTED, Span.FULL), RangeValue.of(RangeBase.SHIFTED, Span.HALF)};

    private final DeviceTable policers;
    private final TableSource ports;
    private final RecordFilter rowFilter = new EnabledFilter(this);
    private final RowFilter[] cellFilters = {new ProtectedPortFilter(this), new ManagedPortFilter(this)};
    private final RowFilter rangeFilter = new VisibilityFilter(this);
    /**
     * Maps a column key to the ValueAccessor that reads and writes it. Columns with no entry are
     * read and written straight on the row.
     */
    private final Map accessors = new HashMap();
    final DataTable table = new DataTable(null, true, 0);
    /**
     * The list is replaced whole by reload, never changed in place, and it is volatile, so a
     * thread reading it after reload sees the new list. It starts empty until the first reload.
     */
    private volatile List shown = Collections.EMPTY_LIST;

    public PolicerKeys(DeviceContext context) {
        ports = (TableSource) PolicerConfigs.getPortPolicerTable(context);
        policers = context.getTable(new DefinitionBase[] {TYPE_CODE, FLAGS, MODE_KEY, Columns.QUEUE_MODE,
            Columns.RANGE_BASE, Columns.RANGE_SPAN, PRIORITY_KEY}, 5000);
        accessors.put(ROW_KEY, new StatusTextProvider(this));
        accessors.put(MODE_KEY, new ModeValueHandler(this, context.getSupplier(Columns.SIMPLE_MODE_SETTING)));
        accessors.put(Columns.RANGE_BASE, new RangeValueAccessor(this));
        // addTrigger registers this trigger on policers, so each change of the device table
        // rebuilds shown.
        addTrigger(new Trigger() {
            public void fire() {
                reload();
            }
        });
        // reload runs once here, so shown holds rows before table.setSource connects the table.
        reload();
        add("Port", PortConfigs.PORT, null);
        add("Type", PortConfigs.TYPE, null);
        add("Status", ROW_KEY, null);
        add("Schedule", PortPolicerRows.SCHEDULE, null);
        add("Mode", MODE_KEY, new DefaultCellEditor(new JComboBox(new Object[] {PolicerMode.SIMPLE, PolicerMode.ADVANCED})));
        add("Queues", Columns.QUEUE_MODE, null);
        add("Range", Columns.RANGE_BASE, new DefaultCellEditor(new JComboBox()) {
            // The choices are rebuilt each time editing starts, from the row being edited, so each
            // row sees only the ranges rangeFilter allows for it. If every range is rejected, the
            // box is empty.
            public Component getTableCellEditorComponent(JTable t, Object value, boolean selected, int row, int column) {
                JComboBox choices = (JComboBox) getComponent();
                choices.removeAllItems();
                for (int i = 0; i < RANGES.length; i++) {
                    if (rangeFilter.applies(new FilterContext(shown.get(row), RANGES[i]))) {
                        choices.addItem(RANGES[i]);
                    }
                }
                return super.getTableCellEditorComponent(t, value, selected, row, column);
            }
        });
        add("Priority", PRIORITY_KEY, new FormattedCellEditor(
            new ValidatingFormat(NumberFormat.getIntegerInstance(), Long.valueOf(0), Long.valueOf(7))));
        // Escape cancels through the editor, which writes the old priority back (the table's own Escape only drops the editor).
        table.getJTable().getActionMap().put("cancel", new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                table.getJTable().getCellEditor().cancelCellEditing();
            }

            // The action is enabled only while a cell is being edited. So getCellEditor is
            // non-null when actionPerformed runs, and Escape outside an edit does nothing here.
            public boolean isEnabled() {
                return table.getJTable().isEditing();
            }
        });
        // The source is set last, after every column and editor is in place.
        table.setSource(this);
    }

    private void add(String label, Column key, TableCellEditor editor) {
        table.addColumn(new ColumnSpec(label, key, editor != null));
        // The editor goes on the column just appended, which is the last in the column model. A
        // null editor leaves the table's default editor for that column, and the ColumnSpec above
        // gets true only when an editor is given.
        table.getJTable().getColumnModel().getColumn(table.getJTable().getColumnCount() - 1).setCellEditor(editor);
    }

    /** The enabled ports' rows, with the port's type and flags in its key and the policer codes as their values. */
    private void reload() {
        List rows = new ArrayList();
        for (Iterator i = TableJoins.join(ports, policers).getRows().iterator(); i.hasNext();) {
            Row row = new RowValues((Row) i.next());
            PortSettings port = (PortSettings) row.get(PortConfigs.PORT);
            // Rows with no port or no policer flags are skipped, so the port cast and the Number
            // read of the flags below only run when both are present.
            if (port == null || row.get(FLAGS) == null) {
                continue;
            }
            EthernetCePortType type = (EthernetCePortType) code(EthernetCePortType.ELECTRICAL, row.get(TYPE_CODE));
            row.set(PortConfigs.TYPE, type);
            // The port key is rebuilt with the decoded type. Its flags are the ENABLED bit, when
            // the joined port is enabled, ORed with the device flags. For example, an enabled port
            // with device flags 0 gets ENABLED alone.
            row.set(PortConfigs.PORT, new PortSettings(port.getNumber(), type,
                (port.isEnabled() ? PortSettings.ENABLED : 0) | ((Number) row.get(FLAGS)).intValue()));
            row.set(MODE_KEY, code(PolicerMode.SIMPLE, row.get(MODE_KEY)));
            row.set(Columns.QUEUE_MODE, code(QueueMode.STANDARD, row.get(Columns.QUEUE_MODE)));
            row.set(Columns.RANGE_BASE, code(RangeBase.DEFAULT, row.get(Columns.RANGE_BASE)));
            row.set(Columns.RANGE_SPAN, code(Span.FULL, row.get(Columns.RANGE_SPAN)));
            // Filtering comes after decoding, so rowFilter sees the enum values and the rebuilt
            // port key.
            if (rowFilter.applies(row)) {
                rows.add(row);
            }
        }
        // The new list is built aside and swapped in at once, so a reader holding the old list
        // still has a complete one.
        shown = rows;
    }

    /**
     * Decodes a device number into the enum class of sample through AttributedEnum.fromCode.
     * Values that are not Numbers, including null and values already decoded, come back unchanged,
     * so decoding twice is harmless.
     */
    private static Object code(AttributedEnum sample, Object value) {
        return value instanceof Number ? AttributedEnum.fromCode(sample.getClass(), ((Number) value).intValue()) : value;
    }

    public JComponent getComponent() {
        return table.getComponent();
    }

    /** A cell's value, or null where the row's filters hide it. */
    public Object getValueAt(int row, Object column) {
        // Both cell filters must accept the cell. The accessor, if there is one, is asked only
        // after that.
        Row values = (Row) shown.get(row);
        for (int i = 0; i < cellFilters.length; i++) {
            if (!cellFilters[i].applies(new FilterContext(values, column))) {
                return null;
            }
        }
        ValueAccessor accessor = (ValueAccessor) accessors.get(column);
        return accessor != null ? accessor.getValue(values) : values.get(column);
    }

    /** Writes what the edit changes to the device, which is read again once it has answered. */
    public void setValueAt(int row, Object column, Object value) {
        // The edit goes onto a copy, so shown stays as read from the device until the next reload.
        Row edited = new Row((Row) shown.get(row));
        ValueAccessor accessor = (ValueAccessor) accessors.get(column);
        // A false result from the accessor or from set means nothing changed, and nothing is
        // written.
        if (!(accessor != null ? accessor.setValue(edited, value) : edited.set(column, value))) {
            return;
        }
        // Every cell of the edited row is sent, not only the edited one. Enums become their
        // numeric codes, for example PolicerMode.SIMPLE becomes a NumericValue of its code. Plain
        // Numbers are wrapped as NumericValue, and other values pass as they are.
        Row codes = new Row();
        for (Iterator i = edited.getValues().entrySet().iterator(); i.hasNext();) {
            Map.Entry cell = (Map.Entry) i.next();
            Object code = cell.getValue();
            if (code instanceof AttributedEnum) {
                code = new NumericValue(((AttributedEnum) code).getCode());
            } else if (code instanceof Number && !(code instanceof NumericValue)) {
                code = new NumericValue(((Number) code).intValue());
            }
            codes.set(cell.getKey(), code);
        }
        ((EditableTable) TableJoins.join(policers)).setRows(Collections.singletonList(codes));
    }

    /**
     * Triggers are held by policers, not by this object, so they fire when the device table
     * changes.
     */
    public void addTrigger(Trigger trigger) {
        policers.addTrigger(trigger);
    }

    public void removeTrigger(Trigger trigger) {
        policers.removeTrigger(trigger);
    }

    /**
     * Reports the port table's columns, while getRowSets reports only policers.
     */
    public DefinitionBase[] getColumns() {
        return ports.getColumns();
    }

    public DataSource[] getRowSets() {
        return new DataSource[] {policers};
    }

    /**
     * Rows pass through unfiltered here, since reload has already applied rowFilter.
     */
    public List filterRows(List rows) {
        return rows;
    }

    public Integer getRowCount() {
        return Integer.valueOf(shown.size());
    }

    public List getRows() {
        return shown;
    }
}
