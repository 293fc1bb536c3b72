/*
 * Builds a port's display publisher from the panel's sensor display, then wraps it in a derived
 * publisher that formats each value through a percentage label formatter for the panel.
 */
package unnamed;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;

/** The per-bit error rate of a port, as text. */
final class PrimaryDisplayFactory extends DisplayFactory {
    private final EthernetPortPanel panel;
    private final PortId port;

    PrimaryDisplayFactory(EthernetPortPanel panel, PortId port) {
        this.panel = panel;
        this.port = port;
    }

    Object create(DeviceContext context, Object state) {
        Publisher rate = EthernetPortPanel.displayPublisherFor(panel,
                EthernetPortPanel.createSensorDisplay(panel, context, port), null);
        return new DerivedPublisher(new PercentageLabelFormatter(panel, rate), rate);
    }
}
