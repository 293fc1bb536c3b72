/*
 * Turns the numeric source value into a label. A value strictly between 0 and 1 becomes "<1"; any
 * other value becomes the string form of its float. For example, 0.5 gives "<1", 0 gives "0.0" and
 * 12.5 gives "12.5".
 */
package unnamed;

import portal.publishers.Evaluator;
import portal.publishers.ValueSource;

final class PercentageLabelFormatter implements Evaluator {
    private ValueSource valueSource;

    public Object evaluate( final ValueSource[] prerequisites ) {
        String label = "";
        // The source is read once per check and once more for the text, up to three reads per
        // evaluation.
        if ( ( (NumericValue) valueSource.get() ).floatValue() < 1.0f
                && ( (NumericValue) valueSource.get() ).floatValue() > 0.0f ) {
            label += "<1";
        } else {
            label += ( (NumericValue) valueSource.get() ).floatValue();
        }
        return label;
    }

    PercentageLabelFormatter(final EthernetPortPanel ethernetPortPanel,
                             final ValueSource perbitErrorRateSource) {
        this.valueSource = perbitErrorRateSource;
    }
}
