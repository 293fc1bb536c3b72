/*
 * A static factory for a DerivedSource over a table that groups each row's PORT by the number in
 * the given column, recomputed from the table's rows. Rows whose value is null, not a number, or 0
 * join no group. LinkedHashMap keeps groups in the order their ids first appear, so rows p1=2,
 * p2=1, p3=2 give [[p1,p3],[p2]].
 */
package portal.config.ethernet.policer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import portal.publishers.DerivedSource;
import portal.publishers.Row;
import portal.publishers.SourceFunction;
import portal.publishers.TableData;
import portal.publishers.TableSource;
import portal.publishers.ValueSource;
import unnamed.MapUtil;

/** The ports of a table grouped by one column's value (0 or none: in no group), as a list of port lists. */
final class ColumnValues {
    private ColumnValues() {
    }

    static ValueSource sourceOf(final TableSource table, final Object column) {
        return new DerivedSource(new SourceFunction() {
            public Object evaluate(ValueSource[] inputs) {
                Map groups = new LinkedHashMap();
                for (Iterator i = TableData.rowsOf(table).iterator(); i.hasNext();) {
                    Row row = (Row) i.next();
                    Object id = row.get(column);
                    // intValue truncates, so a value of 0.5 counts as 0 and leaves its row out,
                    // while the group key is still the Number itself.
                    if (id instanceof Number && ((Number) id).intValue() != 0) {
                        ((List) MapUtil.getOrPut(groups, id, new ArrayList())).add(row.get(PortConfigs.PORT));
                    }
                }
                return new ArrayList(groups.values());
            }
        }, table);
    }
}
