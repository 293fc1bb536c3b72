package portal.config.ethernet.policer;

import java.util.ArrayList;
import java.util.Iterator;

import portal.publishers.DerivedSource;
import portal.publishers.Row;
import portal.publishers.SourceFunction;
import portal.publishers.TableData;
import portal.publishers.TableSource;
import portal.publishers.ValueSource;

/** The values of one column of a table, in row order, as a value. */
final class ColumnValues {
    private ColumnValues() {
    }

    static ValueSource sourceOf(final TableSource table, final Object column) {
        return new DerivedSource(new SourceFunction() {
            public Object evaluate(ValueSource[] inputs) {
                ArrayList values = new ArrayList();
                for (Iterator i = TableData.rowsOf(table).iterator(); i.hasNext();) {
                    values.add(((Row) i.next()).get(column));
                }
                return values;
            }
        }, table);
    }
}
