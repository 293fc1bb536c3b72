package wmt.common.components;

import java.awt.Color;

/** A named colour for a part of a chart or table. */
public class ColorStyle {
    private final String name;
    private final Color color;

    public ColorStyle(String name, Color color) {
        this.name = name;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public Color getColor() {
        return color;
    }
}
