/*
 * Counts the port keys in the rows publisher's map, skipping internal ports only when the session
 * hides them, and publishes the legend text with that count.
 */
package portal.diagnostics.ethernet;

import java.util.Iterator;
import java.util.Map;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

import unnamed.DiagnosticsContext;
import unnamed.DiagnosticsSession;
import unnamed.Messages;
import unnamed.PortKey;

/** The chart's port count: the rows it shows, less internal ports the session hides. */
final class RowTrace extends DerivedPublisher {
    RowTrace(Publisher rows, Publisher widgets, DiagnosticsContext context, final DiagnosticsSession session) {
        super(new ValueFunction() {
            public Object compute(Publisher[] inputs) {
                int ports = 0;
                for (Iterator i = ((Map) inputs[0].getValue()).keySet().iterator(); i.hasNext();) {
                    // For example, four keys with one internal port give 3 when the session hides
                    // internal ports and 4 when it does not.
                    if (!((PortKey) i.next()).isInternal() || !session.hidesInternal()) {
                        ports++;
                    }
                }
                return Messages.LEGEND_MULTIPLE + " " + ports;
            }
        }, rows, widgets);
    }
}
