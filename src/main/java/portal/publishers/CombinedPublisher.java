package portal.publishers;

import java.util.ArrayList;
import java.util.List;

/** The rows of several publishers of rows, one after another in their order. */
public class CombinedPublisher extends RowPublisher {
    public CombinedPublisher(RowPublisher[] parts) {
        super(parts);
        update();
    }

    protected List computeRows(ValueSource[] inputs) {
        List rows = new ArrayList();
        for (int i = 0; i < inputs.length; i++) {
            rows.addAll(rowsOf(inputs[i]));
        }
        return rows;
    }
}
