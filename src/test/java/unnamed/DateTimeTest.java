/*
 * Checks DateTimePanel against the device stub: the spinner shows the device clock in the device's
 * zone, picking another zone writes that zone to the device without moving the clock, and setting
 * a new instant writes it back. The spinner and zone combo box are found by scanning all of the
 * panel's components. Each change is made on the Swing event thread through invokeAndWait.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.Iterator;

import javax.swing.JSpinner;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.snmp4j.smi.OID;

import device.DeviceTestCase;
import wmt.common.gui.utilities.Components;

public class DateTimeTest extends DeviceTestCase {
    private JSpinner.DateEditor editor;

    /**
     * Reads the stub's value for column id at index 0, in the agent's text form.
     */
    private String deviceValue(int id) {
        return device.getAgent().get(new OID("1.3.6.1.4.1.2509.1." + id + ".0")).toString();
    }

    /**
     * Polls until the shown text, the device zone (1151) and the device clock (1150) all match;
     * the empty invokeAndWait lets pending event-thread work finish before each check.
     */
    private void waitFor(String shown, String zone, String clock) throws Exception {
        for (int i = 0; i < 100 && !(shown.equals(editor.getTextField().getText())
                && zone.equals(deviceValue(1151)) && clock.equals(deviceValue(1150))); i++) {
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                }
            });
            Thread.sleep(50);
        }
        assertEquals(shown, editor.getTextField().getText());
        assertEquals(zone, deviceValue(1151));
        assertEquals(clock, deviceValue(1150));
    }

    /** The screen shows the device's date and time in its zone; a new zone keeps the instant; a new date goes to the device. */
    @Test
    public void deviceDateTimeShownAndSet() throws Exception {
        JSpinner field = null;
        TimeZoneComboBox zone = null;
        // Walks every component of a new panel; the last spinner and the last zone combo box found
        // are kept.
        for (Iterator c = Components.getAllComponents(new DateTimePanel(context)).iterator(); c.hasNext();) {
            Object next = c.next();
            field = next instanceof JSpinner ? (JSpinner) next : field;
            zone = next instanceof TimeZoneComboBox ? (TimeZoneComboBox) next : zone;
        }
        final JSpinner spinner = field;
        final TimeZoneComboBox selector = zone;
        editor = (JSpinner.DateEditor) spinner.getEditor();
        // The device clock is in seconds while Date takes milliseconds, which is why the value set
        // below carries three more digits.
        waitFor("2026-12-17 13:00:00", "Europe/Berlin", "1797508800");
        assertTrue(spinner.isEnabled());

        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                selector.setSelectedItem("Asia/Tokyo");
            }
        });
        // Only the shown time moves, by eight hours; the clock value is unchanged, so the zone
        // changes the display, not the instant.
        waitFor("2026-12-17 21:00:00", "Asia/Tokyo", "1797508800");

        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                spinner.setValue(new Date(1797512400000L));
            }
        });
        // The new Date is 1797512400 − 1797508800 = 3600 seconds later, so the display moves on
        // one hour and the device clock takes the new seconds value.
        waitFor("2026-12-17 22:00:00", "Asia/Tokyo", "1797512400");
    }
}
