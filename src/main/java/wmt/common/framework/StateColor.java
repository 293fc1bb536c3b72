package wmt.common.framework;

import java.awt.Color;

// The state colours a status cell shows; DEFAULT stands for no known state.
public enum StateColor
{
    DEFAULT(new Color(0xC8C8C8)),
    NORMAL(new Color(0x5CB85C)),
    WARNING(new Color(0xF0AD4E)),
    ALARM(new Color(0xD9534F));

    private final Color color;

    private StateColor(Color color)
    {
        this.color = color;
    }

    public Color getColor()
    {
        return color;
    }
}
