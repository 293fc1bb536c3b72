/*
 * Trigger that repaints the canvas of the ChartView given at construction each time it fires.
 */
package unnamed;

final class RepaintAction implements Trigger {
    RepaintAction(ChartView view)
    {
        m_view = view;
    }

    public final void fire()
    {
        m_view.canvas.repaint();
    }

    private ChartView m_view;
}
