package portal.config.ethernet.policer;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

/** A screen of two parts: the first at the top, the second filling the rest. */
final class TwoComponentPanel {
    private final JPanel panel = new JPanel(new BorderLayout());

    TwoComponentPanel(JComponent first, JComponent second) {
        panel.add(first, BorderLayout.NORTH);
        panel.add(second, BorderLayout.CENTER);
    }

    JComponent getComponent() {
        return panel;
    }

    JComponent getPanel() {
        return panel;
    }
}
