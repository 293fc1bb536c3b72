package unnamed;

import java.util.TimeZone;

/** The time zones the program offers. */
public final class TimeZones {
    private TimeZones() {
    }

    /** The ids of every time zone the platform knows. */
    public static String[] available() {
        return TimeZone.getAvailableIDs();
    }
}
