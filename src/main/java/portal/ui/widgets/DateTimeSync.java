package portal.ui.widgets;

import unnamed.Trigger;

import wmt.common.framework.ZonedTime;

/**
 * Keeps the owner's zoned date consistent with its date and time zone
 * sources, and the editor's format in the selected time zone.
 */

final class DateTimeSync implements Trigger {

    private DateTimeField owner;

    DateTimeSync(final DateTimeField owner) {
        this.owner = owner;
    }

    public final void fire() {
        // The control is enabled only while both the date and the zone source have values.
        if (owner.dateSource.hasValue() && owner.zoneSource.hasValue()) {
            owner.control.setEnabled(true);

            try {
                // Both values must be ZonedTime. The new value takes the date from the date source
                // and the time zone from the zone source.
                final ZonedTime tz =
                        new ZonedTime(
                                (ZonedTime) owner.dateSource.getValue(),
                                ((ZonedTime) owner.zoneSource.getValue()).getTimeZone()
                        );

                // zonedValue must already hold a non-null value here, since equals is called on
                // it.
                if (!owner.zonedValue.get().equals(tz)) {    // only act on an actual change.
                    // The editor format switches zone before the new value is published, so
                    // anything reacting to it finds the editor already in that zone.
                    owner.dateEditor.getFormat().setTimeZone(tz.getTimeZone());
                    owner.zonedValue.set(tz);
                }
            } catch (ClassCastException cce) {
                // a source held a value of an unexpected type; nothing is updated.
            }
        } else {
            owner.control.setEnabled(false);
        }
    }
}
