package syviza.definition;

import unnamed.AttributedEnum;

/** Values of a policer schedule row's RowOrigin: STATIC or DYNAMIC. */
public final class RowOrigin extends AttributedEnum {
    public static final RowOrigin STATIC = new RowOrigin("Static", 0);
    public static final RowOrigin DYNAMIC = new RowOrigin("Dynamic", 1);

    private RowOrigin(String name, int code) {
        super(name, code);
    }
}
