package portal.publishers;

import java.util.ArrayList;
import java.util.List;

/** Reads the rows of any kind of table (table source, indexed table, computed table). */
public final class TableData {
    private TableData() {
    }

    /** The rows, in order. */
    public static List rowsOf(Object table) {
        if (table instanceof TableSource) {
            return ((TableSource) table).getRows();
        }
        if (table instanceof Table) {
            return TableAccess.rows((Table) table);
        }
        if (table instanceof EditableTable) {
            return ((EditableTable) table).getRows();
        }
        return new ArrayList();
    }

    /** What to watch for changes of the table's rows. */
    public static List notifiersOf(Object table) {
        List notifiers = new ArrayList();
        if (table instanceof TableSource) {
            DataSource[] sets = ((TableSource) table).getRowSets();
            for (int i = 0; i < sets.length; i++) {
                if (sets[i] instanceof Notifier && !notifiers.contains(sets[i])) {
                    notifiers.add(sets[i]);
                }
            }
        } else if (table instanceof Notifier) {
            notifiers.add(table);
        }
        return notifiers;
    }

    /** The row sets of the tables, for a table source made of them. */
    public static DataSource[] rowSetsOf(Object[] tables) {
        List sets = new ArrayList();
        for (int i = 0; i < tables.length; i++) {
            List notifiers = notifiersOf(tables[i]);
            for (int j = 0; j < notifiers.size(); j++) {
                if (notifiers.get(j) instanceof DataSource && !sets.contains(notifiers.get(j))) {
                    sets.add(notifiers.get(j));
                }
            }
        }
        return (DataSource[]) sets.toArray(new DataSource[0]);
    }

    /** Writes the rows into the table when it takes rows. */
    public static void setRows(Object table, List rows) {
        if (table instanceof EditableTable) {
            ((EditableTable) table).setRows(rows);
        }
    }
}
