/*
 * Wraps a BigDecimal so that values built from an int or a double compare by numeric value: equals
 * ignores scale, and hashCode and toString strip trailing zeros to agree with it.
 */
package unnamed;

import java.math.BigDecimal;

// A number read from or written to the device; equal when the numbers are equal, whatever the scale.
public final class NumericValue extends Number {
    public static final NumericValue ZERO = new NumericValue(0);
    public static final NumericValue ONE = new NumericValue(1);
    public static final NumericValue TWO = new NumericValue(2);

    private final BigDecimal value;

    public NumericValue(int value) {
        this.value = BigDecimal.valueOf(value);
    }

    public NumericValue(double value) {
        // BigDecimal.valueOf goes through the double's shortest decimal text, so 0.1 is stored as
        // 0.1, not its binary expansion.
        this.value = BigDecimal.valueOf(value);
    }

    public int intValue() {
        return value.intValue();
    }

    public long longValue() {
        return value.longValue();
    }

    public float floatValue() {
        return value.floatValue();
    }

    public double doubleValue() {
        return value.doubleValue();
    }

    public BigDecimal bigDecimalValue() {
        return value;
    }

    public boolean equals(Object other) {
        return other instanceof NumericValue && value.compareTo(((NumericValue) other).value) == 0;
    }

    public int hashCode() {
        return value.stripTrailingZeros().hashCode();
    }

    public String toString() {
        // Plain text without trailing zeros: 2.50 gives "2.5" and 100 gives "100", not an
        // exponent.
        return value.stripTrailingZeros().toPlainString();
    }
}
