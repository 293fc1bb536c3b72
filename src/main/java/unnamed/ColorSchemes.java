package unnamed;

import java.awt.Color;

// A named set of chart colours; DEFAULT is the chart palette.
public final class ColorSchemes {
    public static final ColorSchemes DEFAULT = new ColorSchemes(Palette.COLORS);

    private final Color[] colors;

    private ColorSchemes(Color[] colors) {
        this.colors = colors;
    }

    public Color[] getColors() {
        return colors.clone();
    }
}
