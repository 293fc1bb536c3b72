package syviza.definition;

import unnamed.AttributedEnum;

/** Values of a policer schedule row's AllocationMode: STATIC or DYNAMIC. */
public final class AllocationMode extends AttributedEnum {
    public static final AllocationMode STATIC = new AllocationMode("Static", 0);
    public static final AllocationMode DYNAMIC = new AllocationMode("Dynamic", 1);

    private AllocationMode(String name, int code) {
        super(name, code);
    }
}
