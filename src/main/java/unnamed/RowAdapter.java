package unnamed;

import java.util.List;

import portal.publishers.RowPublisher;
import portal.publishers.ValueSource;

/** The rows of a publisher of rows, as a publisher a table can be made of. */
final class RowAdapter extends RowPublisher {
    RowAdapter(RowPublisher rows) {
        super(new ValueSource[] {rows});
        update();
    }

    protected List computeRows(ValueSource[] inputs) {
        return rowsOf(inputs[0]);
    }
}
