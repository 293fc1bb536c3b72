package unnamed;

import java.awt.Component;

import javax.swing.JComponent;

import wmt.common.gui.utilities.Icons;

// Marks a panel whose form fields show an error icon beside the label of a refused value.
public final class IconDecorations {
    private IconDecorations() {
    }

    public static void install(JComponent panel) {
        panel.putClientProperty(IconDecorations.class, Boolean.TRUE);
    }

    /** Shows or clears the error icon of a label, where a decorated panel holds it. */
    static void mark(javax.swing.JLabel label, boolean error) {
        for (Component c = label; c != null; c = c.getParent()) {
            if (c instanceof JComponent && ((JComponent) c).getClientProperty(IconDecorations.class) != null) {
                label.setIcon(error ? Icons.ERROR.getIcon() : null);
                return;
            }
        }
    }
}
