package unnamed;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.WindowConstants;

import wmt.common.gui.utilities.Components;

/** A dialog window whose closing is handled by onClose; while inactive its content takes no input. */
public class ModalDialog {
    private final JDialog window;

    public ModalDialog(Frame parent, String title, boolean modal) {
        this.window = new JDialog(parent, title, modal);
        this.window.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        this.window.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                onClose();
            }
        });
    }

    /** The window's close box: hides the dialog unless a subclass hands it on. */
    protected void onClose() {
        window.setVisible(false);
    }

    /** Closes the dialog's window for good. */
    public void close() {
        window.dispose();
    }

    /** Enables or disables every component of the dialog's content. */
    public void setActive(boolean active) {
        List all = Components.getAllComponents(window.getContentPane());
        for (int i = 0; i < all.size(); i++) {
            ((Component) all.get(i)).setEnabled(active);
        }
    }

    public Window getWindow() {
        return window;
    }
}
