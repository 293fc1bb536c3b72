package unnamed;

import java.awt.Graphics2D;

/** Draws one layer of a chart; the base draws nothing, subclasses draw their layer. */
public class Renderer {
    public void paint(Graphics2D g) {
    }
}
