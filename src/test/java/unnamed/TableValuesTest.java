/*
 * Exercises table helpers on small RowSets of key and value columns, where table() sets each row's
 * value to its index. RowOperator snapshots must restore changed values and grow a shorter table.
 * TableToMapFunction, wrapped in a DerivedPublisher, must track added rows.
 * TableToMapByKeyFunction uses a custom key extractor, and RowSetCollector merges rows across
 * several tables.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import portal.publishers.DefinitionBase;
import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.Row;
import portal.publishers.RowReference;
import portal.publishers.RowSet;
import portal.publishers.TableState;

public class TableValuesTest {
    private static final DefinitionBase KEY = new DefinitionBase("key");
    private static final DefinitionBase VALUE = new DefinitionBase("value");

    private static RowSet table(String[] keys) {
        RowSet rows = new RowSet(Arrays.asList(new Object[] { KEY, VALUE }));
        for (int i = 0; i < keys.length; i++) {
            Row row = new Row();
            row.set(KEY, keys[i]);
            row.set(VALUE, Integer.valueOf(i));
            rows.addRow(row);
        }
        return rows;
    }

    @Test
    public void rowOperatorRestoresSnapshotAndGrowsTable() {
        RowSet rows = table(new String[] { "a", "b" });
        RowOperator operator = new RowOperator(rows);
        // operate captures the table's header and rows as a state that inverse can apply later.
        TableState state = operator.operate();
        assertEquals(Arrays.asList(new Object[] { KEY, VALUE }), state.getHeader());

        rows.getRow(0).set(VALUE, Integer.valueOf(9));
        RowSet shorter = table(new String[] { "z" });
        // Applying the two-row snapshot to a one-row table grows it to two rows, with row 1 keyed
        // "b".
        new RowOperator(shorter).inverse(state);
        // Restoring onto the original puts back value 0, overwriting the 9 set above.
        operator.inverse(state);
        assertEquals(Integer.valueOf(0), rows.getRow(0).get(VALUE));
        assertEquals(2, shorter.getRowCount());
        assertEquals("b", shorter.getRow(1).get(KEY));
    }

    @Test
    public void tableToMapFollowsTable() {
        RowSet rows = table(new String[] { "a", "b", "a" });
        Publisher map = new DerivedPublisher(new TableToMapFunction(rows, KEY, VALUE), rows);
        Map expected = new HashMap();
        // Keys a, b, a get values 0, 1, 2; the later "a" row wins, so "a" maps to 2.
        expected.put("a", Integer.valueOf(2));
        expected.put("b", Integer.valueOf(1));
        assertEquals(expected, map.getValue());

        Row row = new Row();
        row.set(KEY, "c");
        row.set(VALUE, Integer.valueOf(5));
        rows.addRow(row);
        // Adding a row updates the derived map without building a new publisher.
        assertEquals(Integer.valueOf(5), ((Map) map.getValue()).get("c"));
    }

    @Test
    public void tableToMapByKeyUsesExtractor() {
        RowSet rows = table(new String[] { "a", "b" });
        KeyExtractor upper = new KeyExtractor() {
            public Object extract(RowReference row) {
                return ((String) row.get(KEY)).toUpperCase() + row.getIndex();
            }
        };
        // The map is read straight from evaluate; per the assertion, value 1 is filed under "B0".
        Map map = (Map) new TableToMapByKeyFunction(rows, upper, VALUE).evaluate(null);
        assertEquals(Integer.valueOf(1), map.get("B0"));
    }

    @Test
    public void mergeRowsPutsFirstTableRowsOnLaterTables() {
        RowSet first = table(new String[] { "a", "b", "c" });
        RowSet second = table(new String[] { "p", "q", "r", "s", "t" });
        RowSet third = table(new String[] { "x", "y" });
        RowSetBuilder builder = new RowSetBuilder();
        RowSetCollector collector = new RowSetCollector(builder);
        // Per the assertions, later tables take the first table's rows at the same positions: the
        // third's row 1 becomes "b" and the second's row 2 "c", while the second's row 3, past the
        // first table's length, keeps "s".
        collector.mergeRows(Arrays.asList(new Object[] { first, second, third }));
        assertEquals("b", third.getRow(1).get(KEY));
        assertEquals("c", second.getRow(2).get(KEY));
        assertEquals("s", second.getRow(3).get(KEY));
        // The collector reports the rows its builder gathered.
        assertEquals(builder.rows, collector.getRows());
    }
}
