package unnamed;

import java.util.Date;
import java.util.TimeZone;

import portal.publishers.ValuePublisher;
import syviza.definition.Definitions;
import wmt.common.framework.ZonedTime;

/**
 * The device's date and time in its time zone (a ZonedTime) over the device's clock and zone
 * objects; setting it writes to the device the instant or the zone that differs from the device's.
 */
public final class DeviceClock extends ValuePublisher {
    private final ValuePublisher clock;
    private final ValuePublisher zone;

    public DeviceClock(DeviceContext context) {
        clock = context.getPublisher(Definitions.DEVICE_CLOCK);
        zone = context.getPublisher(Definitions.DEVICE_TIME_ZONE);
        Trigger update = new Trigger() {
            public void fire() {
                update();
            }
        };
        clock.addTrigger(update);
        zone.addTrigger(update);
        update();
    }

    private synchronized void update() {
        if (clock.hasValue() && zone.hasValue()) {
            publish(new ZonedTime(new Date(((Number) clock.getValue()).longValue() * 1000L),
                    TimeZone.getTimeZone((String) zone.getValue())));
        }
    }

    public void setValue(Object value) {
        ZonedTime time = (ZonedTime) value;
        long seconds = time.getDate().getTime() / 1000L;
        if (!clock.hasValue() || ((Number) clock.getValue()).longValue() != seconds) {
            clock.setValue(Long.valueOf(seconds));
        }
        if (!zone.hasValue() || !time.getTimeZone().getID().equals(zone.getValue())) {
            zone.setValue(time.getTimeZone().getID());
        }
    }
}
