package portal.publishers;

import unnamed.Trigger;

import java.util.List;

import javax.swing.JComponent;

/** A table source over a column set: its rows are the column set's rows, kept in the list given. */
public class BaseTable implements TableSource {
    private final RowSet columns;
    private final List rows;

    public BaseTable(RowSet columns, List rows) {
        this.columns = columns;
        this.rows = rows;
    }

    public DefinitionBase[] getColumns() {
        return (DefinitionBase[]) columns.getHeader().toArray(new DefinitionBase[0]);
    }

    public DataSource[] getRowSets() {
        return new DataSource[] {columns};
    }

    public List filterRows(List rows) {
        return null;
    }

    public Integer getRowCount() {
        return Integer.valueOf(columns.getRowCount());
    }

    public List getRows() {
        synchronized (rows) {
            rows.clear();
            for (int i = 0; i < columns.getRowCount(); i++) {
                rows.add(new Row(columns.getRow(i)));
            }
            return new java.util.ArrayList(rows);
        }
    }

    /**
     * Keeps the component's client property "value" (read by its renderers) on the source's value;
     * with enable, the component is enabled only while the source has a value.
     */
    public static void bind(final JComponent component, final ValueSource source, final boolean enable) {
        Trigger update = new Trigger() {
            public void fire() {
                component.putClientProperty("value", source.getValue());
                if (enable) {
                    component.setEnabled(source.hasValue());
                }
                component.repaint();
            }
        };
        if (source instanceof Notifier) {
            ((Notifier) source).addTrigger(update);
        }
        update.fire();
    }
}
