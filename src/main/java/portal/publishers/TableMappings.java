/*
 * Wraps a table source in a view whose rows are computed on every read: each source row goes
 * through the mapper and a null result drops it. Columns and row sets come from the source, so
 * watchers of the view react to the source's changes. Writes go to the source through
 * TableData.setRows, which does nothing when the source is not an EditableTable.
 */
package portal.publishers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A view of a table whose rows a mapper makes (or leaves out); writes go to the source. */
public final class TableMappings {
    private TableMappings() {
    }

    public static TableSource map(final TableSource source, final RowMapper mapper) {
        return new MappedTable(source, mapper);
    }

    private static final class MappedTable implements TableSource, EditableTable {
        private final TableSource source;
        private final RowMapper mapper;

        MappedTable(TableSource source, RowMapper mapper) {
            this.source = source;
            this.mapper = mapper;
        }

        public DefinitionBase[] getColumns() {
            return source.getColumns();
        }

        public DataSource[] getRowSets() {
            return source.getRowSets();
        }

        public List filterRows(List rows) {
            return rows;
        }

        /**
         * Maps every source row again to count them, so it costs as much as getRows.
         */
        public Integer getRowCount() {
            return Integer.valueOf(getRows().size());
        }

        public List getRows() {
            List rows = new ArrayList();
            for (Iterator i = source.getRows().iterator(); i.hasNext();) {
                Row row = mapper.map((Row) i.next());
                if (row != null) {
                    rows.add(row);
                }
            }
            return rows;
        }

        /**
         * Hands the rows over unchanged (not mapped back) and answers null.
         */
        public List setRows(List rows) {
            TableData.setRows(source, rows);
            return null;
        }
    }
}
