package wmt.common.framework;

import java.util.Date;
import java.util.TimeZone;

// A time of day (the date part is ignored) in a time zone.
public final class TimeOfDay
{
    private final Date time;
    private final TimeZone zone;

    public TimeOfDay(Date time, TimeZone zone)
    {
        this.time = time;
        this.zone = zone;
    }
}
