package portal.publishers;

import unnamed.NumericValue;

/** Converts a stored number into its value divided by a factor (tenths to units), and back. */
public final class ScaleConverter implements Converter {
    private final double factor;

    public ScaleConverter(double factor) {
        this.factor = factor;
    }

    public Object convert(Object value) {
        return value == null ? null : new NumericValue(((Number) value).doubleValue() / factor);
    }

    public Object convertBack(Object value) {
        return value == null ? null : new NumericValue((int) Math.round(((Number) value).doubleValue() * factor));
    }
}
