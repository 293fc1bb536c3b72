package portal.publishers;

import java.util.ArrayList;
import java.util.List;

import unnamed.TableSources;

/**
 * The rows of a table (those with a value under the key column, if one is given) as copies, with
 * added columns: a derived one converts another column's value; a mapped one is what the mapped
 * value gives once handed the row. The table is a publisher of rows (a bound table interface is one).
 */
public class ColumnPublisher extends RowPublisher {
    private final Object key;
    private final List columns = new ArrayList();

    public ColumnPublisher(Object table) {
        this(table, null);
    }

    public ColumnPublisher(Object table, Object key) {
        super(new ValueSource[] {table instanceof ValueSource ? (ValueSource) table : TableSources.asSource((TableSource) table)});
        this.key = key;
        update();
    }

    public void addDerivedColumn(Object column, Object from, Converter converter) {
        columns.add(new Object[] {column, from, converter});
        update();
    }

    public void addMappedColumn(Object column, MappedValue mapped) {
        columns.add(new Object[] {column, null, mapped});
        update();
    }

    protected List computeRows(ValueSource[] inputs) {
        List rows = new ArrayList();
        List all = rowsOf(inputs[0]);
        for (int r = 0; r < all.size(); r++) {
            Row row = new Row((Row) all.get(r));
            if (key != null && row.get(key) == null) {
                continue;
            }
            for (int c = 0; c < columns.size(); c++) {
                Object[] added = (Object[]) columns.get(c);
                if (added[2] instanceof Converter) {
                    row.set(added[0], ((Converter) added[2]).convert(row.get(added[1])));
                } else {
                    ((MappedValue) added[2]).setValue(row);
                    row.set(added[0], ((MappedValue) added[2]).getValue());
                }
            }
            rows.add(row);
        }
        return rows;
    }
}
