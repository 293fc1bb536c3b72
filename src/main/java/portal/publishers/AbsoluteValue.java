package portal.publishers;

import java.math.RoundingMode;

import unnamed.NumericValue;

/** The absolute value of the first input, rounded to the number of decimals the second gives. */
public class AbsoluteValue implements ValueFunction {
    public Object compute(Publisher[] inputs) {
        int decimals = ((Number) inputs[1].getValue()).intValue();
        return new NumericValue(((NumericValue) inputs[0].getValue()).bigDecimalValue().abs()
                .setScale(decimals, RoundingMode.HALF_UP).doubleValue());
    }
}
