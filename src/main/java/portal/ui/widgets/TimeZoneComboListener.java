package portal.ui.widgets;

import java.util.TimeZone;

import unnamed.SelectionEvent;
import unnamed.SelectionListener;

import wmt.common.framework.ZonedTime;

/** Sets the zone picked in the owner's combo box on its source, keeping the source's instant. */
final class TimeZoneComboListener implements SelectionListener {
    private final TimezoneSelector owner;

    TimeZoneComboListener(TimezoneSelector owner) {
        this.owner = owner;
    }

    public void selectionChanged(SelectionEvent event) {
        TimeZone zone = owner.zoneCombo.getSelectedZone();
        if (zone != null && owner.source.hasValue()) {
            ZonedTime current = (ZonedTime) owner.source.getValue();
            if (!current.getTimeZone().getID().equals(zone.getID())) {
                owner.source.setValue(new ZonedTime(current, zone));
            }
        }
    }
}
