package unnamed;

/** Converts the text of an entry field to a number and a value back to its text; text that is no number converts to null. */
public final class TextNumberConverter implements portal.publishers.ValueConverter {
    public Object convert(Object text) {
        String trimmed = text == null ? "" : text.toString().trim();
        try {
            return new NumericValue(Double.parseDouble(trimmed));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public Object convertBack(Object value) {
        return value == null ? "" : value.toString();
    }
}
