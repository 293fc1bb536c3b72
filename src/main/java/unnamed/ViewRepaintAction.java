/*
 * Trigger that repaints the canvas of its ChartView each time it fires, the same work
 * RepaintAction does.
 */
package unnamed;

final class ViewRepaintAction implements Trigger    
{
    ViewRepaintAction(ChartView v)
    {
        host = v;
    }

    public final void fire()
    {
        host.canvas.repaint();
    }

    // -------------------------------------------------------------------------
    
    
    private ChartView host;
}
