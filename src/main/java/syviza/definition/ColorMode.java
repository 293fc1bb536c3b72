package syviza.definition;

import unnamed.AttributedEnum;

/** A policer's colour mode, as the device codes it (SINGLE_COLOR 0, THREE_COLOR 1). */
public final class ColorMode extends AttributedEnum implements java.io.Serializable {
    public static final ColorMode SINGLE_COLOR = new ColorMode("SINGLE_COLOR", 0);
    public static final ColorMode THREE_COLOR = new ColorMode("THREE_COLOR", 1);

    private ColorMode(String name, int code) {
        super(name, code);
    }
}
