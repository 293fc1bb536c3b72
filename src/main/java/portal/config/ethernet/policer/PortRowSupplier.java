/*
 * Evaluates to the wrapped table's current row count and ignores its inputs, so each evaluation
 * reads the count afresh.
 */
package portal.config.ethernet.policer;

import portal.publishers.RowTable;
import portal.publishers.SourceFunction;
import portal.publishers.ValueSource;

/** The number of rows of a schedule table. */
final class PortRowSupplier implements SourceFunction {
    private final RowTable table;

    PortRowSupplier(RowTable table) {
        this.table = table;
    }

    public Object evaluate(ValueSource[] inputs) {
        return table.getRowCount();
    }
}
