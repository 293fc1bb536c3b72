package portal.publishers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A table that adds alias columns to the rows of its source: each alias is read from the row's
 * other values (a column through a converter, or an adapter) and written back into them.
 */
public class AliasedTable implements TableSource, EditableTable {
    private final TableSource source;
    private final Map aliases = new LinkedHashMap();

    public AliasedTable(TableSource source) {
        this(source, false);
    }

    /** The flag (a cached table) is the owner's to keep; the rows are read from the source each time. */
    public AliasedTable(TableSource source, boolean cached) {
        this.source = source;
    }

    /** The alias reads the target column through the converter and writes it back. */
    public void alias(Column alias, final Column target, final Converter converter) {
        alias(alias, new ColumnAdapter() {
            public Object read(Row row) {
                return converter.convert(row.get(target));
            }

            public boolean write(Row row, Object value) {
                return row.set(target, converter.convertBack(value));
            }
        });
    }

    public void alias(Column alias, ColumnAdapter adapter) {
        aliases.put(alias, adapter);
    }

    public DefinitionBase[] getColumns() {
        List columns = new ArrayList(java.util.Arrays.asList(source.getColumns()));
        columns.addAll(aliases.keySet());
        return (DefinitionBase[]) columns.toArray(new DefinitionBase[0]);
    }

    public DataSource[] getRowSets() {
        return source.getRowSets();
    }

    public List filterRows(List rows) {
        return rows;
    }

    public Integer getRowCount() {
        return source.getRowCount();
    }

    public List getRows() {
        List rows = new ArrayList();
        for (Iterator i = source.getRows().iterator(); i.hasNext();) {
            Row row = new Row((Row) i.next());
            for (Iterator j = aliases.entrySet().iterator(); j.hasNext();) {
                Map.Entry entry = (Map.Entry) j.next();
                row.set(entry.getKey(), ((ColumnAdapter) entry.getValue()).read(row));
            }
            rows.add(row);
        }
        return rows;
    }

    /** An alias value that changed is written into its row's own columns first. */
    public List setRows(List rows) {
        List current = getRows();
        List written = new ArrayList();
        for (int i = 0; i < rows.size(); i++) {
            Row row = new Row((Row) rows.get(i));
            for (Iterator j = aliases.entrySet().iterator(); j.hasNext();) {
                Map.Entry entry = (Map.Entry) j.next();
                Object value = row.get(entry.getKey());
                Object old = i < current.size() ? ((Row) current.get(i)).get(entry.getKey()) : null;
                if (value != null && !value.equals(old)) {
                    ((ColumnAdapter) entry.getValue()).write(row, value);
                }
                row.getValues().remove(entry.getKey());
            }
            written.add(row);
        }
        TableData.setRows(source, written);
        return null;
    }
}
