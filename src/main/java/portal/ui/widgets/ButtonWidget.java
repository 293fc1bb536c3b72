/*
 * Keeps a toggle button in step with a local Boolean publisher. A trigger on that publisher
 * repaints the selection on the Swing event thread. Each click sends the selection to the server
 * publisher and then repaints from the local value, so the button ends up showing what the local
 * publisher holds.
 */
package portal.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

import portal.publishers.Publisher;
import unnamed.Trigger;

/** A toggle button that shows a local Boolean publisher and writes each click to a server publisher. */
public class ButtonWidget implements PortalWidget {
    private final JToggleButton button;

    public ButtonWidget(String text, int mnemonic) {
        button = new JToggleButton(text);
        button.setMnemonic(mnemonic);
    }

    public void connect(final Publisher local, final Publisher server) {
        final Trigger show = new Trigger() {
            public void fire() {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        // Anything but Boolean.TRUE, including null, shows the button unselected.
                        button.setSelected(Boolean.TRUE.equals(local.getValue()));
                    }
                });
            }
        };
        local.addTrigger(show);
        // Fired once right away so the button starts from the current local value.
        show.fire();
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                server.setValue(Boolean.valueOf(button.isSelected()));
                show.fire();
            }
        });
    }

    public JComponent getComponent() {
        return button;
    }
}
