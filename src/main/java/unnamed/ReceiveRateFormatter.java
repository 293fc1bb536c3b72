package unnamed;

import portal.publishers.Publisher;

/** The receive rate as text. */
final class ReceiveRateFormatter extends TransmitRateFormatter {
    ReceiveRateFormatter(EthernetPortPanel panel, Publisher rate) {
        super(panel, rate);
    }
}
