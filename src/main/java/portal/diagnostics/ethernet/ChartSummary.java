/*
 * Binds a list publisher to the grid's border title. On each update, the list's non-null entries
 * that are not a Color are joined with two spaces and shown at the bottom of the grid, in the
 * colour of the last Color entry, or black if there is none.
 */
package portal.diagnostics.ethernet;

import java.awt.Color;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.border.TitledBorder;

import portal.publishers.Publisher;
import portal.ui.widgets.PublisherBinder;

import unnamed.GridPanel;
import unnamed.Trigger;

/** The summary line under the chart grid: the texts of its traces, in the colour a trace gives. */
final class ChartSummary {
    private final GridPanel grid;

    ChartSummary(GridPanel grid) {
        this.grid = grid;
    }

    void setTraces(final Publisher traces) {
        new PublisherBinder().bind(traces, this.grid, new Trigger() {
            public void fire() {
                if (!traces.hasValue()) {
                    // Without a value, the previous border stays as it is.
                    return;
                }
                StringBuffer text = new StringBuffer();
                Color color = Color.BLACK;
                for (Iterator i = ((List) traces.getValue()).iterator(); i.hasNext();) {
                    Object trace = i.next();
                    if (trace instanceof Color) {
                        // A later Color replaces an earlier one, and the whole title takes one
                        // colour; for example, ["Ports 3", RED, "Channels 2"] gives "Ports 3
                        // Channels 2" in red.
                        color = (Color) trace;
                    } else if (trace != null) {
                        text.append(text.length() > 0 ? "  " : "").append(trace);
                    }
                }
                grid.setBorder(new TitledBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6), text.toString(),
                    TitledBorder.LEADING, TitledBorder.BOTTOM, null, color));
            }
        });
    }
}
