/*
 * Checks WaitCursorManager entirely inside one invokeAndWait on the event thread. A MainFrame
 * shows a panel holding a hand-cursor button and a label, and the manager is enabled twice and
 * disabled once. While it is enabled, the wait cursor reaches components already present and
 * components added later, a removed label is left with no cursor set, and setCursorSafely has no
 * visible effect. After disable, the button reports the default cursor rather than HAND, and a
 * later setCursorSafely takes effect.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Cursor;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class WaitCursorManagerTest
{

    private static final Cursor WAIT = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
    private static final Cursor HAND = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);

    /** While busy every component of the main frame shows the wait cursor; after, its own. */
    @Test
    public void waitCursorOverMainFrameAndRestore() throws Exception
    {
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                MainFrame frame = new MainFrame();
                JPanel panel = new JPanel();
                JButton button = new JButton("b");
                button.setCursor(HAND);
                JLabel label = new JLabel("l");
                panel.add(button);
                panel.add(label);
                frame.openScreen("screen", panel);
                frame.setVisible(true);

                WaitCursorManager manager = new WaitCursorManager();
                // Enabled twice on purpose: the single disable below is still enough to clear the
                // wait cursor.
                manager.enable();
                manager.enable();
                assertEquals(WAIT, button.getCursor());
                assertEquals(WAIT, label.getCursor());
                JLabel added = new JLabel("added");
                panel.add(added);
                assertEquals(WAIT, added.getCursor());
                JLabel removed = label;
                panel.remove(removed);
                assertFalse(removed.isCursorSet());
                WaitCursorManager.setCursorSafely(button, Cursor.getDefaultCursor());
                // While enabled, the requested default cursor does not replace WAIT.
                assertEquals(WAIT, button.getCursor());

                manager.disable();
                assertEquals(Cursor.getDefaultCursor(), button.getCursor());
                // A component added during the busy period is also left with no cursor set after
                // disable.
                assertFalse(added.isCursorSet());
                WaitCursorManager.setCursorSafely(button, HAND);
                assertEquals(HAND, button.getCursor());
                frame.dispose();
            }
        });
    }
}
