/*
 * Converts statistic values to default-locale integer text with grouping, and parses such text
 * back.
 */
package unnamed;

import java.text.NumberFormat;
import java.text.ParseException;

import portal.publishers.Converter;

/** A statistic's value as text with digit grouping, and back. */
final class SummaryValueFormatter implements Converter {
    SummaryValueFormatter(SummaryPanel panel) {
    }

    public Object convert(Object value) {
        // E.g. 1234567 gives "1,234,567" in a default locale that groups with commas.
        return value == null ? null : NumberFormat.getIntegerInstance().format(value);
    }

    public Object convertBack(Object value) {
        try {
            // Parsing reads from the start and keeps the longest number it can: "12abc" gives 12.
            // Text that starts with no number gives null.
            return new NumericValue(NumberFormat.getIntegerInstance().parse((String) value).intValue());
        } catch (ParseException e) {
            return null;
        }
    }
}
