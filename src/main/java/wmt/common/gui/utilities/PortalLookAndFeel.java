package wmt.common.gui.utilities;

import java.awt.Color;
import java.awt.Font;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.UIManager;
import javax.swing.border.Border;

/** The program's named colours, fonts and borders, over the Swing look and feel's defaults. */
public final class PortalLookAndFeel {
    private static final Map COLORS = new HashMap();

    static {
        COLORS.put("Error", Color.RED);
        COLORS.put("Black", Color.BLACK);
    }

    private PortalLookAndFeel() {
    }

    /** The colour of that name; names the program does not define come from the look and feel. */
    public static Color getColor(String name) {
        Color color = (Color) COLORS.get(name);
        return color != null ? color : UIManager.getColor(name);
    }

    public static Border createTitledBorder(String title) {
        return BorderFactory.createTitledBorder(title);
    }

    public static Font getDefaultFont() {
        return UIManager.getFont("Label.font");
    }

    public static Font getLabelFont() {
        return getDefaultFont();
    }

    public static Font getHeaderFont() {
        return getDefaultFont().deriveFont(Font.BOLD);
    }

    public static Color getPanelColor() {
        return UIManager.getColor("Panel.background");
    }
}
