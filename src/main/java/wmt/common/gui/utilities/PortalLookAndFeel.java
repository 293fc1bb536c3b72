package wmt.common.gui.utilities;

import java.awt.Font;

import javax.swing.UIManager;

// Fonts and colours of the program's look.
public final class PortalLookAndFeel
{
    private PortalLookAndFeel()
    {
    }

    /** The label font, two points smaller than the platform's. */
    public static Font getLabelFont()
    {
        Font font = UIManager.getFont("Label.font");
        return font.deriveFont(font.getSize2D() - 2f);
    }
}
