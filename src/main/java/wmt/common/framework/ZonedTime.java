package wmt.common.framework;

import java.text.DateFormat;
import java.util.Date;
import java.util.TimeZone;

/** An instant together with the time zone it is shown in. */
public final class ZonedTime {
    private final Date date;
    private final TimeZone zone;

    public ZonedTime(Date date, TimeZone zone) {
        // The Date is copied here and in getDate, so later changes to the caller's Date never
        // reach this value.
        this.date = new Date(date.getTime());
        this.zone = zone;
    }

    /** The same instant, shown in another zone. */
    public ZonedTime(ZonedTime time, TimeZone zone) {
        this(time.date, zone);
    }

    public Date getDate() {
        return new Date(date.getTime());
    }

    public TimeZone getTimeZone() {
        return zone;
    }

    public boolean equals(Object o) {
        // Zones compare by ID, not by TimeZone object, so two separate instances of the same zone
        // are equal. hashCode uses the same ID to stay consistent.
        return o instanceof ZonedTime && ((ZonedTime) o).date.equals(date)
                && ((ZonedTime) o).zone.getID().equals(zone.getID());
    }

    public int hashCode() {
        return date.hashCode() * 31 + zone.getID().hashCode();
    }

    public String toString() {
        // Formats in the default locale's date-time style, shifted into this zone, with the zone
        // ID added.
        DateFormat format = DateFormat.getDateTimeInstance();
        format.setTimeZone(zone);
        return format.format(date) + " " + zone.getID();
    }
}
