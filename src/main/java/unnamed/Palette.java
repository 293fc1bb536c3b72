package unnamed;

import java.awt.Color;

// The chart colours, picked by index.
final class Palette {
    static final Color[] COLORS = new Color[] { Color.BLUE, Color.RED, Color.GREEN, Color.ORANGE, Color.MAGENTA,
            Color.CYAN, Color.PINK, Color.YELLOW, Color.GRAY };

    private Palette() {
    }
}
