package unnamed;

// Small text checks.
public final class TextUtils {
    private TextUtils() {
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }
}
