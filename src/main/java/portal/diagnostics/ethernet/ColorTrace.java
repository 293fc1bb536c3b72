/*
 * Picks a colour from the given array by counting the rows of a result table whose last column
 * holds a non-zero number. The table is a session's channel table, or else the source itself,
 * which must then be a publisher.
 */
package portal.diagnostics.ethernet;

import java.awt.Color;
import java.util.List;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.RowSet;
import portal.publishers.ValueFunction;

import unnamed.DiagnosticsContext;
import unnamed.DiagnosticsSession;

/** The summary colour of a result table (a session's: its channels): one colour per count of non-zero results in its last column. */
final class ColorTrace extends DerivedPublisher {
    ColorTrace(Publisher rows, Object source, DiagnosticsContext context, final Color[] colors) {
        super(new ValueFunction() {
            public Object compute(Publisher[] inputs) {
                RowSet table = (RowSet) inputs[1];
                List header = table.getHeader();
                int results = 0;
                for (int row = 0; row < table.getRowCount(); row++) {
                    Object value = table.getValueAt(row, header.get(header.size() - 1));
                    if (value instanceof Number && ((Number) value).intValue() != 0) {
                        results++;
                    }
                }
                // The count indexes the array and is capped at its last entry: with three colours,
                // a count of 0 gives colors[0] and a count of 5 gives colors[2]. An empty array
                // has no valid index.
                return colors[Math.min(results, colors.length - 1)];
            }
        }, rows, source instanceof DiagnosticsSession ? ((DiagnosticsSession) source).getChannels() : (Publisher) source);
    }
}
