package unnamed;

import javax.swing.table.TableColumn;

import portal.publishers.TableSource;

// A column of a DataTable: its header, the key of its values in the rows, whether it is edited, its width.
public class ColumnSpec {
    private final String label;
    private final Object key;
    private final boolean editable;
    private int width;
    private boolean resizable = true;

    public ColumnSpec(String label, Object key, boolean editable) {
        this.label = label;
        this.key = key;
        this.editable = editable;
    }

    /** The columns a table starts with: none. */
    public static ColumnSpec[] defaults() {
        return new ColumnSpec[0];
    }

    /** Sets the preferred width (0: the table's choice) and whether the user may resize it. */
    public ColumnSpec withWidth(int width, boolean resizable) {
        this.width = width;
        this.resizable = resizable;
        return this;
    }

    public final String getLabel() {
        return label;
    }

    public final Object getKey() {
        return key;
    }

    public final boolean isEditable() {
        return editable;
    }

    /** The value shown in a row: the row's value under the key. */
    public Object getValue(TableSource source, int row) {
        return source.getValueAt(row, key);
    }

    /** Sets up the Swing column that shows this one. */
    public void install(TableColumn column) {
        column.setHeaderValue(label);
        column.setResizable(resizable);
        if (width > 0) {
            column.setPreferredWidth(width);
        }
    }
}
