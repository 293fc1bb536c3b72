package unnamed;

/** Stand-in: a number value with only the members the value files call. */
public final class NumberValue {
    private int value;

    public NumberValue(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }

    public boolean equals(Object other) {
        return other instanceof NumberValue && ((NumberValue) other).value == value;
    }

    public int hashCode() {
        return value;
    }
}
