package wmt.common.framework;

import java.util.Calendar;
import java.util.Date;

// A point in time the device reports (an alarm's time), in milliseconds since 1970.
public final class Timestamp
{
    private final long time;

    public Timestamp(long time)
    {
        this.time = time;
    }

    public long getTime()
    {
        return time;
    }

    /**
     * The time in this machine's zone.
     */
    public Calendar toCalendar()
    {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time));
        return calendar;
    }

    public boolean equals(Object o)
    {
        return o instanceof Timestamp && ((Timestamp) o).time == time;
    }

    public int hashCode()
    {
        return (int) (time ^ (time >>> 32));
    }

    public String toString()
    {
        return new Date(time).toString();
    }
}
