/*
 * Builds a text display of one port's effectiveness: create takes that column from the port's
 * publishers and wraps it in a derived publisher that formats it with RatioLabelFormatter.
 */
package unnamed;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import syviza.definition.ProtocolFields;

/** The effectiveness of a port, as text. */
final class SecondaryDisplayFactory extends DisplayFactory {
    private final EthernetPortPanel panel;
    private final PortId port;

    SecondaryDisplayFactory(EthernetPortPanel panel, PortId port) {
        this.panel = panel;
        this.port = port;
    }

    Object create(DeviceContext context, Object state) {
        Publisher ratio = PortPublishers.create(context, port).getColumn(ProtocolFields.PORT_EFFECTIVENESS);
        return new DerivedPublisher(new RatioLabelFormatter(panel, ratio), ratio);
    }
}
