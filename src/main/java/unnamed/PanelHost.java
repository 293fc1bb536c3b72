package unnamed;

import java.awt.Component;
import java.awt.LayoutManager;

import javax.swing.JComponent;

/** Holds chart panels in one panel laid out by the given layout. */
public class PanelHost {
    private final ChartLayoutPanel panel;

    public PanelHost(LayoutManager layout) {
        panel = new ChartLayoutPanel(this, layout);
    }

    public void addPanel(Component chart) {
        panel.add(chart);
        panel.revalidate();
    }

    public JComponent getPanel() {
        return panel;
    }
}
