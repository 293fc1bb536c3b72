package unnamed;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

/** Shows a value as its text and takes text back as it is typed; null shows as empty. */
public class DefaultFormat extends Format {
    public StringBuffer format(Object value, StringBuffer to, FieldPosition pos) {
        return to.append(value == null ? "" : String.valueOf(value));
    }

    public Object parseObject(String text, ParsePosition pos) {
        String rest = text.substring(pos.getIndex());
        pos.setIndex(text.length());
        return rest;
    }
}
