package wmt.common.gui.views;

// Display form of a text the device sends.
public final class TextUtil {
    private TextUtil() {
    }

    /** The text trimmed, with its line breaks and tabs as single spaces; null gives "". */
    public static String format(String text) {
        if (text == null) {
            return "";
        }
        return text.replaceAll("[\\r\\n\\t]+", " ").trim();
    }
}
