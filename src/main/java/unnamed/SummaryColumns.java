/*
 * Makes a one-row publisher fed by its own SubnetStats. It sums the subnets' values into a TOTAL
 * row and computes that row once at creation.
 */
package unnamed;

import java.text.NumberFormat;
import java.util.Collections;
import java.util.List;

import portal.publishers.Column;
import portal.publishers.Row;
import portal.publishers.RowPublisher;
import portal.publishers.ValueSource;

/** The summary's added columns, and its total row: the sum of the subnets' values. */
final class SummaryColumns {
    static final Column DERIVED_COLUMN = new Column("Formatted value");
    static final Column MAPPED_COLUMN = new Column("Shown value");

    private SummaryColumns() {
    }

    static RowPublisher createPublisher(ConfigContext context) {
        RowPublisher total = new RowPublisher(new ValueSource[] {new SubnetStats(context)}) {
            protected List computeRows(ValueSource[] inputs) {
                List stats = rowsOf(inputs[0]);
                long sum = 0;
                for (int i = 0; i < stats.size(); i++) {
                    Object value = ((Row) stats.get(i)).get(SubnetStats.VALUE_KEY);
                    // Only numbers count, each cut to a long: values 3, 4.9 and "x" give 3 + 4 + 0
                    // = 7.
                    sum += value instanceof Number ? ((Number) value).longValue() : 0;
                }
                Row row = new Row();
                row.set(SubnetStats.SOURCE_KEY, "TOTAL");
                // The sum is stored back as a numeric value, and also as text in MAPPED_COLUMN.
                row.set(SubnetStats.VALUE_KEY, new NumericValue((double) sum));
                // With default-locale grouping, e.g. 12345 shows as "12,345".
                row.set(MAPPED_COLUMN, NumberFormat.getIntegerInstance().format(sum));
                return Collections.singletonList(row);
            }
        };
        // Computes the total row once at once, so it has a value before any change is published.
        total.update();
        return total;
    }
}
