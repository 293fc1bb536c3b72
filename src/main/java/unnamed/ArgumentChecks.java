package unnamed;

/** Small argument helpers. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** Equal, with two nulls equal. */
    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
