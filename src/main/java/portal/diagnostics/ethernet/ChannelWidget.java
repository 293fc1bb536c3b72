/*
 * A panel with a fixed name label on top and a changeable values label below. Selection is kept as
 * the panel's opacity, so painting the highlight and reporting the state share one flag.
 */
package portal.diagnostics.ethernet;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** One port or channel in the diagnostics chart: its label and values, highlighted while selected. */
public final class ChannelWidget {
    private static final Color SELECTED = new Color(255, 236, 150);
    private final JPanel panel = new JPanel(new BorderLayout());
    private final JLabel values = new JLabel();

    public ChannelWidget(String label) {
        this.panel.setName(label);
        // Starts transparent, so a new widget reads as unselected.
        this.panel.setOpaque(false);
        this.panel.add(new JLabel(label), BorderLayout.NORTH);
        this.panel.add(this.values, BorderLayout.CENTER);
    }

    public void setText(String text) {
        this.values.setText(text);
    }

    void setColor(Color color) {
        this.values.setForeground(color);
    }

    public void setSelected(boolean selected) {
        this.panel.setOpaque(selected);
        // The highlight colour is set either way but only painted while the panel is opaque.
        this.panel.setBackground(SELECTED);
        this.panel.repaint();
    }

    boolean isSelected() {
        return this.panel.isOpaque();
    }

    public JComponent getComponent() {
        return this.panel;
    }
}
