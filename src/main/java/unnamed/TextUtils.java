package unnamed;

/** Small text tests. */
public final class TextUtils {
    private TextUtils() {
    }

    /** True for null, empty or only white space. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }
}
