package unnamed;

/** Stand-in: a whole number value with only the members the value files call. */
public final class NumericValue {
    private int value;

    public NumericValue(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }

    public boolean equals(Object other) {
        return other instanceof NumericValue && ((NumericValue) other).value == value;
    }

    public int hashCode() {
        return value;
    }
}
