package unnamed;

// Comparisons of display texts.
final class StringUtil {
    private StringUtil() {
    }

    /** Whether both texts are the same, ignoring case and outer spaces; null matches nothing. */
    static boolean matches(String a, String b) {
        return a != null && b != null && a.trim().equalsIgnoreCase(b.trim());
    }
}
