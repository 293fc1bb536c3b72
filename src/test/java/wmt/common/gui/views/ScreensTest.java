/*
 * Binds several views to models built from the DeviceTestCase context and drives them by clicking:
 * PasswordChangePanel, this package's StatusPanel, unnamed.StatusPanel and SupportPanel. The tests
 * check both the texts shown and the values held by the stub's agent. Components are found by name
 * or by visible text through Components.getAllComponents. settle() waits on an empty event-thread
 * task, so work queued before it has run. The polling loops pair short sleeps with settle, so
 * updates posted to the event thread are visible before each assertion.
 */
package wmt.common.gui.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.snmp4j.smi.OID;

import device.DeviceTestCase;
import portal.publishers.Publisher;
import unnamed.DefinitionRegistry;
import unnamed.Messages;
import unnamed.ModelBuilder;
import unnamed.ModelSource;
import wmt.common.gui.utilities.Components;

public class ScreensTest extends DeviceTestCase {

    /**
     * Returns the first match in getAllComponents order, or null if none matches. The root must be
     * a Container, because of the cast.
     */
    static Component named(Component root, String name) {
        List all = Components.getAllComponents((java.awt.Container) root);
        for (int i = 0; i < all.size(); i++) {
            if (name.equals(((Component) all.get(i)).getName())) {
                return (Component) all.get(i);
            }
        }
        return null;
    }

    /**
     * Only JLabel and AbstractButton texts are compared, and the first match wins.
     */
    static Component withText(Component root, String text) {
        List all = Components.getAllComponents((java.awt.Container) root);
        for (int i = 0; i < all.size(); i++) {
            Object c = all.get(i);
            if ((c instanceof JLabel && text.equals(((JLabel) c).getText()))
                    || (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()))) {
                return (Component) c;
            }
        }
        return null;
    }

    static void settle() throws Exception {
        // invokeAndWait returns only after all earlier queued events have run. Calling it from the
        // event thread throws an Error.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
    }

    private String change(PasswordChangePanel panel, String password, String verify) throws Exception {
        // The form comes back on the event thread after the last answer's message; wait for it.
        settle();
        JLabel message = (JLabel) named(panel, "messageLabel");
        // The message is reset to " " so the loop below can tell when a new message arrives. If
        // none comes within 5 s, " " is returned.
        message.setText(" ");
        panel.passwordField.setText(password);
        panel.verifyField.setText(verify);
        // Updates the button for the new field contents before the click. doClick on a disabled
        // button performs no action.
        panel.updateChangeButton();
        panel.changeButton.doClick();
        for (int i = 0; i < 100 && message.getText().equals(" "); i++) {
            Thread.sleep(50);
            settle();
        }
        return message.getText();
    }

    @Test
    public void changesTheChosenRolesPasswordOnTheDeviceAndRefusesBadOnes() throws Exception {
        // A one-element array carries the panel built on the event thread back to the test thread.
        final PasswordChangePanel[] built = new PasswordChangePanel[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                built[0] = new PasswordChangePanel();
                built[0].bind(new ModelSource(new ModelBuilder(context)));
            }
        });
        PasswordChangePanel panel = built[0];
        settle();
        assertFalse("Change with both fields empty", panel.changeButton.getModel().isEnabled());
        ((AbstractButton) named(panel, "userEngineerRadio")).doClick();
        // The success message is "'Engineer" followed by the formatted PASSWORD_CHANGED text.
        assertEquals("'Engineer" + Messages.PASSWORD_CHANGED.format(), change(panel, "secret12", "secret12"));
        assertEquals("secret12", device.getAgent().get(new OID("1.3.6.1.4.1.2509.1.601.0")).toString());
        assertEquals(Messages.PASSWORDS_DIFFER.format(), change(panel, "abc", "abd"));
        // Nine characters draw the too-long message. The message is matched by prefix only.
        assertTrue(change(panel, "123456789", "123456789").startsWith(Messages.PASSWORD_TOO_LONG.format()));
        // The value at the other OID is still "admin" after all three attempts.
        assertEquals("admin", device.getAgent().get(new OID("1.3.6.1.4.1.2509.1.600.0")).toString());
    }

    private static void waitShown(Component c, boolean shown) throws Exception {
        for (int i = 0; i < 100 && c.isVisible() != shown; i++) {
            Thread.sleep(50);
            settle();
        }
        assertEquals(shown, c.isVisible());
    }

    /** The polled value once it is the expected one, or after five seconds. */
    private static Integer valueOf(Publisher polled, int expected) throws Exception {
        // Returns the last value read, which may be null or a different number if the expected one
        // does not arrive within 5 s.
        for (int i = 0; i < 100 && !Integer.valueOf(expected).equals(intValue(polled)); i++) {
            Thread.sleep(50);
        }
        return intValue(polled);
    }

    private static Integer intValue(Publisher polled) {
        // Null while nothing has been polled yet. Otherwise any Number is narrowed to an int.
        return polled.getValue() == null ? null : Integer.valueOf(((Number) polled.getValue()).intValue());
    }

    /** Close stops the polling; Update, finding the device answering, resumes it. */
    @Test
    public void statusShowsActiveOrInactiveClosesAndUpdates() throws Exception {
        Publisher ringState = context.poll(DefinitionRegistry.ringState, 100);
        StatusPanel panel = new StatusPanel(new unnamed.PortalContainer());
        panel.bind(new ModelSource(new ModelBuilder(context)));
        AbstractButton close = (AbstractButton) withText(panel, Messages.CLOSE_BUTTON.format());
        waitShown(close, true);
        assertTrue(withText(panel, Messages.STATUS_ACTIVE_LABEL.format()) != null);
        assertEquals(Integer.valueOf(1), valueOf(ringState, 1));
        close.doClick();
        waitShown(close, false);
        assertTrue(withText(panel, Messages.STATUS_INACTIVE_LABEL.format()) != null);
        // The agent changes while the panel is closed. The 500 ms pause would give a running poll
        // time to read 3, so reading 1 shows that none ran.
        device.getAgent().put("1.3.6.1.4.1.2509.2.501.0 i 3");
        Thread.sleep(500);
        assertEquals(Integer.valueOf(1), valueOf(ringState, 1));
        ((AbstractButton) withText(panel, Messages.UPDATE_BUTTON.format())).doClick();
        waitShown(close, true);
        assertTrue(withText(panel, Messages.STATUS_ACTIVE_LABEL.format()) != null);
        // After Update, polling resumes and picks up the 3 set earlier.
        assertEquals(Integer.valueOf(3), valueOf(ringState, 3));
    }

    /** Set to makes the expected status the current one; an expected status with none found offers the hint and Clear; the button takes the size of each text. */
    @Test
    public void statusItemOffersSetToWhenExpectedAndCurrentDifferAndSetsIt() throws Exception {
        unnamed.StatusPanel item = new unnamed.StatusPanel(new unnamed.UiFramework(context, "Module"), new unnamed.ItemSettings(true, true, false));
        Component setTo = null;
        // Polls up to 5 s for a button whose text is the Set to text followed by " Installed".
        for (int i = 0; i < 100 && setTo == null; i++) {
            Thread.sleep(50);
            settle();
            setTo = withText(item.getPanel(), Messages.SET_TO_BUTTON.format() + " Installed");
        }
        assertTrue(setTo.isVisible());
        JLabel content = new JLabel();
        item.setContent(content);
        assertTrue("the content shows in the item", SwingUtilities.isDescendingFrom(content, item.getPanel()));
        ((AbstractButton) setTo).doClick();
        waitShown(setTo, false);
        // The click writes 1 at this OID on the agent.
        assertEquals(1, device.getAgent().get(new OID("1.3.6.1.4.1.2509.1.603.0")).toInt());

        // Installed expected and none found: the hint and Clear; then Missing found: the wider Set to Missing.
        device.getAgent().put("1.3.6.1.4.1.2509.2.603.0 i 0");
        // The same button object is reused: its text changes to Clear and later to Set to Missing.
        AbstractButton button = (AbstractButton) setTo;
        waitText(button, Messages.CLEAR_BUTTON.format());
        // Component 1 of the item's panel is expected to be a JLabel carrying the hint. The
        // component is printed when the check fails.
        assertTrue(item.getPanel().getComponent(1) + "", ((JLabel) item.getPanel().getComponent(1)).getText().contains(Messages.STATUS_HINT.format()));
        int clearWidth = button.getPreferredSize().width;
        device.getAgent().put("1.3.6.1.4.1.2509.2.603.0 i 2");
        waitText(button, Messages.SET_TO_BUTTON.format() + " Missing");
        // The button's preferred width follows its text, so the longer "Set to Missing" text is
        // wider than Clear.
        assertTrue(clearWidth + " < " + button.getPreferredSize().width, clearWidth < button.getPreferredSize().width);
    }

    private static void waitText(AbstractButton button, String text) throws Exception {
        // Waits up to 200 × 50 ms = 10 s for the button to be visible and show exactly this text.
        for (int i = 0; i < 200 && !(button.isVisible() && text.equals(button.getText())); i++) {
            Thread.sleep(50);
            settle();
        }
        assertEquals(text, button.getText());
    }

    @Test
    public void supportTabsShowTheSupportTextAndTheDevice() throws Exception {
        SupportPanel panel = new SupportPanel();
        panel.bind(new ModelSource(new ModelBuilder(context)));
        JTabbedPane tabs = (JTabbedPane) panel.getComponent(0);
        assertEquals(3, tabs.getTabCount());
        // The first tab's first component is expected to be a JTextPane holding the support text.
        JTextPane first = (JTextPane) Components.getAllComponents((java.awt.Container) tabs.getComponentAt(0)).get(0);
        assertTrue(first.getText().contains("Have at hand"));
        JTextPane device = (JTextPane) panel.getComponent(1);
        // The device pane fills asynchronously, so the loop polls up to 5 s for any text to
        // appear.
        for (int i = 0; i < 100 && device.getText().length() == 0; i++) {
            Thread.sleep(50);
            settle();
        }
        assertTrue(device.getText().contains("Radio terminal stand-in"));
    }
}
