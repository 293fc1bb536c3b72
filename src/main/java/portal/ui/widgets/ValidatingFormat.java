package portal.ui.widgets;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

/** A format whose parsed values must also lie within bounds (either bound may be null). */
public class ValidatingFormat extends Format {
    private final Format format;
    private final Comparable min;
    private final Comparable max;

    public ValidatingFormat(Format format, Comparable min, Comparable max) {
        this.format = format;
        this.min = min;
        this.max = max;
    }

    public StringBuffer format(Object value, StringBuffer to, FieldPosition pos) {
        return format.format(value, to, pos);
    }

    public Object parseObject(String text, ParsePosition pos) {
        return format.parseObject(text, pos);
    }

    /** Whether the value lies within the bounds. */
    public boolean isValid(Object value) {
        return value != null && (min == null || min.compareTo(value) <= 0)
                && (max == null || max.compareTo(value) >= 0);
    }
}
