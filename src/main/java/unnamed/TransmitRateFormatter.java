/*
 * Formats the rate publisher's current value, read directly rather than from the inputs, as
 * megabits with one decimal.
 */
package unnamed;

import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

/** A rate in kbit/s as text in Mbit/s. */
class TransmitRateFormatter implements ValueFunction {
    private final Publisher rate;

    TransmitRateFormatter(EthernetPortPanel panel, Publisher rate) {
        this.rate = rate;
    }

    public Object compute(Publisher[] inputs) {
        // The value must be a Number; 12345 gives 12.3 Mbit/s, with the default locale's decimal
        // sign.
        return String.format("%.1f Mbit/s", ((Number) rate.getValue()).doubleValue() / 1000);
    }
}
