package unnamed;

import portal.publishers.Operand;
import portal.publishers.Operation;
import portal.publishers.RowReference;
import portal.publishers.RowSet;

// The rows of a row set as a list value (each with its index); read-only.
final class RowSetOperation implements Operation {
    private final RowSet rows;

    RowSetOperation(RowSet rows) {
        this.rows = rows;
    }

    public Operand[] getOperands() {
        return new Operand[] {rows};
    }

    public Object operate() {
        return RowReference.getRows(rows);
    }

    public void inverse(Object value) {
    }
}
