package portal.publishers;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/** Performs a button's target: an action listener told that the button was pressed. */
public final class Actions {
    private Actions() {
    }

    /** Tells the target now, or later on the Swing thread. */
    public static void perform(final AbstractButton button, final Object target, boolean later) {
        final ActionEvent event = new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getActionCommand());
        if (!later) {
            ((ActionListener) target).actionPerformed(event);
            return;
        }
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                ((ActionListener) target).actionPerformed(event);
            }
        });
    }
}
