package syviza.definition;

import unnamed.AttributedEnum;

// A port's policer mode, by the code the device uses.
public final class PolicerMode extends AttributedEnum {
    public static final PolicerMode SIMPLE = new PolicerMode("Simple", 0);
    public static final PolicerMode ADVANCED = new PolicerMode("Advanced", 1);

    private PolicerMode(String name, int code) {
        super(name, code);
    }
}
