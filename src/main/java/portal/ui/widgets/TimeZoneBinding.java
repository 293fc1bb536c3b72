package portal.ui.widgets;

import unnamed.Trigger;

import wmt.common.framework.ZonedTime;

/** Selects the source's zone in the owner's combo box; the box is disabled while there is none. */
final class TimeZoneBinding implements Trigger {
    private final TimezoneSelector owner;

    TimeZoneBinding(TimezoneSelector owner) {
        this.owner = owner;
    }

    public void fire() {
        owner.zoneCombo.setEnabled(owner.source.hasValue());
        if (owner.source.hasValue()) {
            owner.zoneCombo.setSelectedZone(((ZonedTime) owner.source.getValue()).getTimeZone());
        }
    }
}
