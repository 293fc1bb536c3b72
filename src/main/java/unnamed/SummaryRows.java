/*
 * Republishes the rows of its input with a display name added. Each name is looked up in the
 * "subnet" texts under the row's sourceKey value. The rows are computed once on creation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import portal.publishers.Column;
import portal.publishers.Row;
import portal.publishers.RowPublisher;
import portal.publishers.ValueSource;

/** The summary's rows: each row with its statistic's display name (subnet.NAME in the texts). */
final class SummaryRows extends RowPublisher {
    static final Column NAME_COLUMN = new Column("Name");
    private final Object sourceKey;

    SummaryRows(ConfigContext context, RowPublisher rows, Object sourceKey) {
        super(new ValueSource[] {rows});
        this.sourceKey = sourceKey;
        update();
    }

    protected List computeRows(ValueSource[] inputs) {
        List rows = new ArrayList();
        List all = rowsOf(inputs[0]);
        for (int i = 0; i < all.size(); i++) {
            // Copies each row so the input rows are left unchanged.
            Row row = new Row((Row) all.get(i));
            // A missing key becomes the text "null".
            String name = String.valueOf(row.get(sourceKey));
            // The raw name is its own fallback when no text is found.
            row.set(NAME_COLUMN, Messages.lookup("subnet", name, name));
            rows.add(row);
        }
        return rows;
    }
}
