/*
 * Derives the chart's channel-count text from the session's channel table, recomputed as a derived
 * value of the rows and that table.
 */
package portal.diagnostics.ethernet;

import java.awt.Color;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

import unnamed.DeviceTable;
import unnamed.DiagnosticsContext;
import unnamed.DiagnosticsSession;
import unnamed.Messages;

/** The chart's channel count: the channels the device reports for the session. */
final class ChannelTrace extends DerivedPublisher {
    ChannelTrace(Publisher rows, Publisher widgets, DiagnosticsSession session, DiagnosticsContext context, Color[] colors) {
        super(new ValueFunction() {
            public Object compute(Publisher[] inputs) {
                // inputs[1] is the session's channel table, the second publisher passed to super;
                // the message is formatted with no arguments and the table's row count is
                // appended.
                return Messages.STATUS_CHANNELS_ONLY.format(new String[0]) + ((DeviceTable) inputs[1]).getRowCount();
            }
        }, rows, session.getChannels());
    }
}
