package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

import portal.publishers.Notifier;
import portal.publishers.TableSource;

// A Swing table of a table source's rows, one column per ColumnSpec; edits go to the source.
public class DataTable {
    private final List specs = new ArrayList();
    private final JTable table;
    private final JScrollPane pane;
    private TableSource source;
    private int shownRows;

    private final AbstractTableModel model = new AbstractTableModel() {
        public int getRowCount() {
            return shownRows;
        }

        public int getColumnCount() {
            return specs.size();
        }

        public String getColumnName(int column) {
            return ((ColumnSpec) specs.get(column)).getLabel();
        }

        public Object getValueAt(int row, int column) {
            return row < getRows().size() ? ((ColumnSpec) specs.get(column)).getValue(source, row) : null;
        }

        public boolean isCellEditable(int row, int column) {
            return ((ColumnSpec) specs.get(column)).isEditable() && getValueAt(row, column) != null;
        }

        public void setValueAt(Object value, int row, int column) {
            source.setValueAt(row, ((ColumnSpec) specs.get(column)).getKey(), value);
        }
    };

    /** A table of the source's rows (the source may come later); visibleRows > 0 sizes the view. */
    public DataTable(TableSource source, boolean scrollable, int visibleRows) {
        table = new JTable(model);
        table.setAutoCreateColumnsFromModel(false);
        pane = new JScrollPane(table);
        if (visibleRows > 0) {
            table.setPreferredScrollableViewportSize(new java.awt.Dimension(400, visibleRows * table.getRowHeight()));
        }
        if (source != null) {
            setSource(source);
        }
    }

    /** Shows the source's rows, again each time a source that notifies changes. */
    public void setSource(TableSource source) {
        this.source = source;
        if (source instanceof Notifier) {
            reloadOn((Notifier) source);
        }
        reload();
    }

    /** Shows the rows again (on the Swing thread) each time the notifier fires. */
    final void reloadOn(Notifier notifier) {
        notifier.addTrigger(new Trigger() {
            public void fire() {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        reload();
                    }
                });
            }
        });
    }

    final void reload() {
        shownRows = getRows().size();
        model.fireTableDataChanged();
    }

    public void addColumn(ColumnSpec spec) {
        specs.add(spec);
        TableColumn column = new TableColumn(specs.size() - 1);
        spec.install(column);
        table.addColumn(column);
    }

    /** The source's rows now (none before a source is set). */
    public List getRows() {
        return source == null ? Collections.EMPTY_LIST : source.getRows();
    }

    public TableSource getSource() {
        return source;
    }

    public JTable getJTable() {
        return table;
    }

    public JComponent getComponent() {
        return pane;
    }
}
