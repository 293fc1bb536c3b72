/*
 * Formats a Number by passing its long value to ValueText.format with the flag false; a value that
 * is not a Number fails the cast. parseObject returns null for every input.
 */
package unnamed;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

final class UnsignedLongFormat extends Format
{

    public final StringBuffer format(Object value, StringBuffer buffer, FieldPosition position)
    {
        buffer.append(ValueText.format(((Number) value).longValue(), false));
        return buffer;
    }

    public final Object parseObject(String source, ParsePosition position)
    {
        return null;
    }
}
