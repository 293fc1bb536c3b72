package unnamed;

// Holder of the boolean boxing that the tree calls under this name.
public final class DateRangeFormatter {
    private DateRangeFormatter() {
    }

    public static Boolean boxBoolean(boolean value) {
        return value ? Boolean.TRUE : Boolean.FALSE;
    }
}
