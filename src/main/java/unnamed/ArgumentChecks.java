package unnamed;

/** Small argument helpers. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** Equal, with two nulls equal. */
    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Throws NullPointerException when either argument is null. */
    public static void checkNotNull(Object a, Object b) {
        if (a == null || b == null) {
            throw new NullPointerException("argument is null");
        }
    }
}
