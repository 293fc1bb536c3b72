/*
 * Wraps one SimpleDateFormat built from a pattern, set to UTC when asked and otherwise left in the
 * default zone, and formats timestamps by their millisecond time.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import wmt.common.framework.Timestamp;

// Formats device times with a date pattern.
final class DateFormatter {
    private final SimpleDateFormat format;

    DateFormatter(String pattern, boolean utc) {
        format = new SimpleDateFormat(pattern);
        if (utc) {
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
    }

    /**
     * Synchronized because SimpleDateFormat keeps mutable state and is not meant for concurrent
     * use.
     */
    synchronized String format(Timestamp time) {
        return format.format(new Date(time.getTime()));
    }
}
