package unnamed;

import portal.publishers.Operand;
import portal.publishers.Operation;
import portal.publishers.Row;

/** The value a statistic's row shows: its formatted value (SummaryColumns.DERIVED_COLUMN). */
final class SummaryValueMapper implements Operation {
    private Row row;

    SummaryValueMapper(SummaryPanel panel) {
    }

    public Operand[] getOperands() {
        return new Operand[] {SubnetStats.VALUE_KEY};
    }

    public Object operate() {
        return row == null ? null : row.get(SummaryColumns.DERIVED_COLUMN);
    }

    /** Takes the row whose value is shown next. */
    public void inverse(Object value) {
        row = (Row) value;
    }
}
