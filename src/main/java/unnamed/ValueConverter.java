package unnamed;

// Converts the text a field shows to the value it stands for: a whole number, or null for other text.
public class ValueConverter {
    public Object fromText(String text) {
        try {
            return new NumericValue(Integer.parseInt(text.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
