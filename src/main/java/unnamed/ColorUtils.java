package unnamed;

import java.awt.Color;

// Colour helpers for charts and legends.
public final class ColorUtils {
    private ColorUtils() {
    }

    /**
     * The colour with each component scaled by factor (below 1 gives a darker shade).
     */
    public static Color derive(Color color, double factor) {
        return new Color(Math.min(255, (int) (color.getRed() * factor)),
                Math.min(255, (int) (color.getGreen() * factor)),
                Math.min(255, (int) (color.getBlue() * factor)));
    }

    /** The colour with its alpha scaled by factor (0.5 is half transparent). */
    public static Color fade(Color color, double factor) {
        return new Color(color.getRed(), color.getGreen(), color.getBlue(), (int) (color.getAlpha() * factor));
    }
}
