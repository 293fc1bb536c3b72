/*
 * Wraps the join of several table sources so that only rows for which the KeyCollector finds a key
 * are visible. Columns and row sets come straight from the join, while the rows and their count
 * are filtered again on each call. Writing a cell edits the filtered row and hands the filtered
 * list back to TableData.setRows on the join.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import portal.publishers.DataSource;
import portal.publishers.DefinitionBase;
import portal.publishers.Row;
import portal.publishers.TableData;
import portal.publishers.TableSource;

// The rows of several tables joined by port, those that have a key; a cell set is written to the tables.
public final class CombinedSource {
    private CombinedSource() {
    }

    public static TableSource of(final KeyCollector keys, TableSource[] sources) {
        final TableSource joined = TableJoins.join((Object[]) sources);
        return new TableSource() {
            public DefinitionBase[] getColumns() {
                return joined.getColumns();
            }

            public DataSource[] getRowSets() {
                return joined.getRowSets();
            }

            public List filterRows(List rows) {
                List kept = new ArrayList();
                for (Iterator i = rows.iterator(); i.hasNext();) {
                    Row row = (Row) i.next();
                    if (keys.keyOf(row) != null) {
                        kept.add(row);
                    }
                }
                return kept;
            }

            public Integer getRowCount() {
                return Integer.valueOf(getRows().size());
            }

            public List getRows() {
                return filterRows(joined.getRows());
            }

            public void setValueAt(int row, Object column, Object value) {
                // The row index counts filtered rows, so it addresses the row the view showed.
                // Rows without a key are not in the list given to setRows.
                List rows = getRows();
                ((Row) rows.get(row)).set(column, value);
                TableData.setRows(joined, rows);
            }
        };
    }
}
