/*
 * Checks the edit dialog of PreferencesPanel on temporary settings. The test opens the dialog
 * three times from the same stored values, "false Europe/Oslo". Each time it toggles the option,
 * picks UTC and asserts that the stored values already read "true UTC" while the dialog is open.
 * It then ends the dialog with Cancel, with a window-closing event or with OK. Only OK leaves the
 * new values stored.
 */
package wmt.common.gui.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import wmt.common.app.AppSettings;
import wmt.common.app.TempSettings;

public class PreferencesTest {
    private PreferencesPanel panel;

    @BeforeClass
    public static void useTempSettings() throws Exception {
        TempSettings.use();
    }

    private void onEdt(Runnable action) throws Exception {
        SwingUtilities.invokeAndWait(action);
    }

    // Opens the modal dialog, toggles the option and picks UTC in it, then ends it with the given action
    private void editThen(Runnable end) throws Exception {
        // invokeLater rather than invokeAndWait: the dialog is modal, so the click blocks the
        // event thread's task until the dialog closes.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                panel.editButton.doClick();
            }
        });
        // Polls up to 5 s until the dialog exists and is showing.
        for (int i = 0; i < 100 && (panel.dialog == null || !panel.dialog.getWindow().isShowing()); i++) {
            Thread.sleep(50);
        }
        onEdt(new Runnable() {
            public void run() {
                panel.optionCheckBox.doClick();
                panel.valueField.setSelectedItem("UTC");
            }
        });
        // The end action runs on the event thread, inside the modal dialog's event loop.
        onEdt(end);
        assertFalse(panel.dialog.getWindow().isShowing());
    }

    private static String stored() {
        // Joins both stored values with a space, for example "false Europe/Oslo".
        return AppSettings.getInstance().get(AppSettings.SERVICE_MODE) + " " + AppSettings.getInstance().get(UserPreferences.TIME_ZONE);
    }

    @Test
    public void okKeepsTheStoredChangesWhileCancelAndClosingPutThemBack() throws Exception {
        AppSettings.getInstance().put(AppSettings.SERVICE_MODE, "false");
        AppSettings.getInstance().put(UserPreferences.TIME_ZONE, "Europe/Oslo");
        panel = new PreferencesPanel();
        editThen(new Runnable() {
            public void run() {
                // The option started as "false", so one toggle stores "true" while the dialog is
                // still open.
                assertEquals("true UTC", stored());
                panel.cancelButton.doClick();
            }
        });
        assertEquals("false Europe/Oslo", stored());
        editThen(new Runnable() {
            public void run() {
                // Sends the same event a click on the window's close box would.
                panel.dialog.getWindow().dispatchEvent(new WindowEvent(panel.dialog.getWindow(), WindowEvent.WINDOW_CLOSING));
            }
        });
        assertEquals("false Europe/Oslo", stored());
        editThen(new Runnable() {
            public void run() {
                panel.okButton.doClick();
            }
        });
        assertEquals("true UTC", stored());
    }
}
