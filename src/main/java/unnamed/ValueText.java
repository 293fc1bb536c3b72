package unnamed;

/** Text forms of plain values. */
public final class ValueText {
    private ValueText() {
    }

    /** Formats a long, read as unsigned unless signed is set. */
    public static String format(long value, boolean signed) {
        return signed ? Long.toString(value) : Long.toUnsignedString(value);
    }
}
