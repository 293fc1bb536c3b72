package portal.publishers;

import java.util.ArrayList;
import java.util.List;

import unnamed.Predicate;

/** Makes publishers of rows. */
public final class RowPublishers {
    private RowPublishers() {
    }

    /** The rows of a publisher that the filter applies to, in their order. */
    public static RowPublisher create(ValueSource rows, final Predicate filter) {
        RowPublisher filtered = new RowPublisher(new ValueSource[] {rows}) {
            protected List computeRows(ValueSource[] inputs) {
                List kept = new ArrayList();
                List all = rowsOf(inputs[0]);
                for (int i = 0; i < all.size(); i++) {
                    if (filter.applies(all.get(i))) {
                        kept.add(all.get(i));
                    }
                }
                return kept;
            }
        };
        filtered.update();
        return filtered;
    }
}
