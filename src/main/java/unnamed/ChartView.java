package unnamed;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

import portal.publishers.Publisher;

/** A chart canvas: its renderers' layers, the overlay over them, redrawn whenever a watched value changes. */
public class ChartView {
    final List renderers = new ArrayList();
    OverlayRenderer overlay;
    final OverlayPanel canvas;

    public ChartView() {
        canvas = new OverlayPanel(this, new BorderLayout());
    }

    /** Adds a layer; the first layer added is drawn on top. */
    public void addRenderer(Renderer renderer) {
        renderers.add(renderer);
        canvas.repaint();
    }

    public void setOverlay(OverlayRenderer overlay) {
        this.overlay = overlay;
        canvas.repaint();
    }

    public void watch(Publisher data) {
        data.addTrigger(new RepaintAction(this));
    }

    public JComponent getCanvas() {
        return canvas;
    }
}
