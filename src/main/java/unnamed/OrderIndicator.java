/*
 * Paints a filled rectangle of the current colour and marker size from its top left corner; the
 * rest of its bounds is left unpainted.
 */
package unnamed;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;

// A small coloured marker drawn at the top left of its bounds.
final class OrderIndicator extends JComponent
{
    private final StatusCell owner;
    private Color color;
    private int markerWidth;
    private int markerHeight;

    OrderIndicator(StatusCell owner, Color color, int markerWidth, int markerHeight)
    {
        this.owner = owner;
        this.color = color;
        this.markerWidth = markerWidth;
        this.markerHeight = markerHeight;
    }

    public void setMarkerSize(int width, int height)
    {
        markerWidth = width;
        markerHeight = height;
        // Each setter repaints at once, so a size or colour change shows without waiting for
        // another paint.
        repaint();
    }

    public void setColor(Color color)
    {
        this.color = color;
        repaint();
    }

    public Color getColor()
    {
        return color;
    }

    protected void paintComponent(Graphics g)
    {
        g.setColor(color);
        g.fillRect(0, 0, markerWidth, markerHeight);
    }
}
