package unnamed;

/** Stand-in: only boxBoolean, which the value files call. */
public final class DateRangeFormatter {
    private DateRangeFormatter() {
    }

    public static Boolean boxBoolean(boolean value) {
        return value ? Boolean.TRUE : Boolean.FALSE;
    }
}
