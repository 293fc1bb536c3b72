/*
 * Panel that paints a ChartView's background, renderers and overlay itself before its child
 * components, and schedules a repaint after each layout.
 */
package unnamed;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LayoutManager;

import wmt.common.gui.views.ViewPanel;

final class OverlayPanel extends ViewPanel {
    public final void doLayout()
    {
        super.doLayout ();
        repaint ();
    }
        
    public final void paint (Graphics g)
    {
        g.setColor (getBackground());
        g.fillRect (0, 0, getWidth(), getHeight());
        // Renderers are painted from last to first, so the first renderer in the list is drawn
        // last and ends up on top.
        for (int i = m_view.renderers.size()-1; i >= 0; i--) {
            Renderer   renderer = (Renderer)m_view.renderers.get(i);
            renderer.paint ((Graphics2D)g);
        }
        if (m_view.overlay != null) {
            getLocation();
            isEnabled();
            m_view.overlay.paint ((Graphics2D)g);
        }
        // Children are painted after the background, the renderers and the overlay, so they appear
        // above the chart.
        paintChildren(g);
    }
    
    OverlayPanel(ChartView _parent, LayoutManager layoutManager)
    {
        super(layoutManager);
        m_view = _parent;
    }

    private ChartView m_view;
}
