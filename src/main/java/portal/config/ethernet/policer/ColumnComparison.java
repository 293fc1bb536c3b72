/*
 * Adapts a numeric column to a boolean. read is true when the row's value is a Number at least as
 * large as the threshold; nulls and non-numbers read false. write(false) stores zero. write(true)
 * stores the threshold only when the row reads false, and otherwise returns true without writing.
 */
package portal.config.ethernet.policer;

import portal.publishers.Column;
import portal.publishers.ColumnAdapter;
import portal.publishers.Row;

import unnamed.NumericValue;

/** Whether a column's number reaches a threshold; setting it true stores the threshold, false zero. */
final class ColumnComparison implements ColumnAdapter {
    private final Column column;
    private final NumericValue threshold;

    ColumnComparison(Column column, NumericValue threshold) {
        this.column = column;
        this.threshold = threshold;
    }

    public Object read(Row source) {
        Object value = source.get(column);
        return Boolean.valueOf(value instanceof Number && ((Number) value).doubleValue() >= threshold.doubleValue());
    }

    public boolean write(Row source, Object value) {
        if (((Boolean) value).booleanValue()) {
            // With threshold 10, a value of 15 stays 15 and a value of 4 becomes 10.
            return ((Boolean) read(source)).booleanValue() || source.set(column, threshold);
        }
        return source.set(column, NumericValue.ZERO);
    }
}
