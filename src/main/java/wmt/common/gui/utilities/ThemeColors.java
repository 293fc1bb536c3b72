/*
 * Looks up the theme's highlight colours by name.
 */
package wmt.common.gui.utilities;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

/** The theme's named colours (the highlights of primary and secondary items). */
public final class ThemeColors {
    private static final Map COLORS = new HashMap();

    static {
        COLORS.put("PrimaryTwo", new Color(0xD6E4F5));
        COLORS.put("PrimaryThree", new Color(0xEAF1FA));
    }

    private ThemeColors() {
    }

    public static Color get(String name) {
        Color color = (Color) COLORS.get(name);
        // Names not in this map fall through to PortalLookAndFeel.getColor, which checks its own
        // map and then the Swing defaults, so Error still yields red.
        return color != null ? color : PortalLookAndFeel.getColor(name);
    }
}
