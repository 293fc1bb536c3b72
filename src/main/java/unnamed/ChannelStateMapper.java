/*
 * Adapts a port's channel-state lookup to a value function. Each evaluation ignores its inputs and
 * asks EthernetPortPanel.findChannelState for the held panel, port and capacity rows.
 */
package unnamed;

import portal.publishers.Publisher;
import portal.publishers.RowSet;
import portal.publishers.ValueFunction;

/** The channel state of one port among the capacity rows. */
final class ChannelStateMapper implements ValueFunction {
    private final EthernetPortPanel panel;
    private final PortId port;
    private final RowSet rows;

    ChannelStateMapper(EthernetPortPanel panel, PortId port, RowSet rows) {
        this.panel = panel;
        this.port = port;
        this.rows = rows;
    }

    public Object compute(Publisher[] inputs) {
        return EthernetPortPanel.findChannelState(panel, port, rows);
    }
}
