/*
 * Merges tables by Columns.PORT_ID. Reading copies each row of the first part and fills its empty
 * columns from same-port rows of the other parts. Writing sends to each editable part its own
 * columns, taken from the changed rows of the same port. The first part decides how many rows
 * there are, and at least one part is needed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import portal.publishers.DataSource;
import portal.publishers.DefinitionBase;
import portal.publishers.EditableTable;
import portal.publishers.Row;
import portal.publishers.TableData;
import portal.publishers.TableSource;
import syviza.definition.Columns;

/**
 * Joins tables by port: each row of the first table gets the values of the rows of the others
 * with the same port (Columns.PORT_ID); a row without a port (defaults) joins every row.
 */
public final class TableJoins {
    private TableJoins() {
    }

    public static TableSource join(Object... parts) {
        return new JoinedTable(parts);
    }

    private static final class JoinedTable implements TableSource, EditableTable {
        private final Object[] parts;

        JoinedTable(Object[] parts) {
            this.parts = parts;
        }

        /**
         * The union of the parts' columns, each kept once and in order of first appearance; parts
         * that are not table sources add none.
         */
        public DefinitionBase[] getColumns() {
            List columns = new ArrayList();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i] instanceof TableSource) {
                    DefinitionBase[] own = ((TableSource) parts[i]).getColumns();
                    for (int j = 0; j < own.length; j++) {
                        if (!columns.contains(own[j])) {
                            columns.add(own[j]);
                        }
                    }
                }
            }
            return (DefinitionBase[]) columns.toArray(new DefinitionBase[0]);
        }

        public DataSource[] getRowSets() {
            return TableData.rowSetsOf(parts);
        }

        public List filterRows(List rows) {
            return rows;
        }

        /**
         * Only the first part's rows are counted, which matches the number of rows getRows
         * returns.
         */
        public Integer getRowCount() {
            return Integer.valueOf(TableData.rowsOf(parts[0]).size());
        }

        public List getRows() {
            List rows = new ArrayList();
            // Index 0 stays unused; the rows of the other parts are read once, not once per row of
            // the first part.
            List[] others = new List[parts.length];
            for (int p = 1; p < parts.length; p++) {
                others[p] = TableData.rowsOf(parts[p]);
            }
            for (Iterator i = TableData.rowsOf(parts[0]).iterator(); i.hasNext();) {
                // Works on a copy, so the first part's rows are not changed.
                Row row = new Row((Row) i.next());
                for (int p = 1; p < parts.length; p++) {
                    for (Iterator j = others[p].iterator(); j.hasNext();) {
                        Row other = (Row) j.next();
                        if (samePort(row, other)) {
                            for (Iterator k = other.getValues().entrySet().iterator(); k.hasNext();) {
                                Map.Entry entry = (Map.Entry) k.next();
                                // Only empty columns are filled, so the first part's values win,
                                // and among the others the earlier part and row win. Example: a
                                // row with port 3 and speed null takes speed 100 from a port-3 row
                                // of part 1, but not 10 from a later port-3 row.
                                if (row.get(entry.getKey()) == null) {
                                    row.set(entry.getKey(), entry.getValue());
                                }
                            }
                        }
                    }
                }
                rows.add(row);
            }
            return rows;
        }

        /** Each part that takes rows gets its own columns of the rows of its ports. */
        public List setRows(List rows) {
            // Every part, the first one included, is handled on its own; parts that take no rows
            // are skipped.
            for (int p = 0; p < parts.length; p++) {
                if (!(parts[p] instanceof EditableTable)) {
                    continue;
                }
                List own = new ArrayList();
                for (Iterator j = TableData.rowsOf(parts[p]).iterator(); j.hasNext();) {
                    Row row = new Row((Row) j.next());
                    for (Iterator i = rows.iterator(); i.hasNext();) {
                        Row changed = (Row) i.next();
                        // Rows without a port (defaults) are never changed here. A row with a port
                        // takes the values of a changed row of the same port; if more than one
                        // changed row matches, the last one wins.
                        if (row.get(Columns.PORT_ID) != null && samePort(changed, row)) {
                            // Only the columns the part's row already has are copied, and a null
                            // value in the changed row clears that column. The key set is copied
                            // first because set changes the row's values while it is read.
                            for (Iterator k = new ArrayList(row.getValues().keySet()).iterator(); k.hasNext();) {
                                Object column = k.next();
                                row.set(column, changed.get(column));
                            }
                        }
                    }
                    own.add(row);
                }
                ((EditableTable) parts[p]).setRows(own);
            }
            // Always returns null, as each part has already received its rows.
            return null;
        }

        private static boolean samePort(Row row, Row other) {
            // Only the second row's port decides a wildcard: a portless other row joins any row. A
            // portless first row matches only portless other rows.
            Object port = other.get(Columns.PORT_ID);
            return port == null || port.equals(row.get(Columns.PORT_ID));
        }
    }
}
