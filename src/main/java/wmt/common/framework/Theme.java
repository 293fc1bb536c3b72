package wmt.common.framework;

import java.awt.Color;

// The colours the program draws its frames and lines in.
public final class Theme
{
    public static final Theme DEFAULT = new Theme(new Color(0x646464));

    private final Color lineColor;

    private Theme(Color lineColor)
    {
        this.lineColor = lineColor;
    }

    public Color getLineColor()
    {
        return lineColor;
    }
}
