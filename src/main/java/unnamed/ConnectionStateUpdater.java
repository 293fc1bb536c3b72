/*
 * A trigger that, each time it fires, writes the state publisher's current value as text into the
 * footer.
 */
package unnamed;

import portal.publishers.Publisher;

/** Shows the port's connection state in the tile's footer. */
final class ConnectionStateUpdater implements Trigger {
    private final Publisher state;
    private final StatusFooter footer;

    ConnectionStateUpdater(EthernetPortPanel panel, Publisher state, StatusFooter footer, DeviceContext context, PortId port) {
        this.state = state;
        this.footer = footer;
    }

    public void fire() {
        // String.valueOf shows a null value as the text null.
        footer.setText(String.valueOf(state.getValue()));
    }
}
