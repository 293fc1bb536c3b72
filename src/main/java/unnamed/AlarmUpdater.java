/*
 * A trigger that sets a port tile's border from an alarm count publisher: a nonzero number gives
 * the Error colour, anything else the normal border.
 */
package unnamed;

import portal.publishers.Publisher;
import wmt.common.gui.utilities.PortalLookAndFeel;

/** Gives the tile the alarm border while its port reports alarms. */
final class AlarmUpdater implements Trigger {
    private final EthernetPortPanel panel;
    private final Publisher alarms;

    AlarmUpdater(EthernetPortPanel panel, Publisher alarms) {
        this.panel = panel;
        this.alarms = alarms;
    }

    public void fire() {
        // A null or non-number value counts as no alarms and resets the border.
        if (alarms.getValue() instanceof Number && ((Number) alarms.getValue()).intValue() != 0) {
            panel.setBorderColor(PortalLookAndFeel.getColor("Error"));
        } else {
            panel.resetBorder();
        }
    }
}
