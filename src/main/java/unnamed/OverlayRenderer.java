package unnamed;

import java.awt.Graphics2D;

/** Draws over every layer of a chart. */
public interface OverlayRenderer {
    void paint(Graphics2D g);
}
