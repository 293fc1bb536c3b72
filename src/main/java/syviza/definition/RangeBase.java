package syviza.definition;

import unnamed.AttributedEnum;

// Where a policer's priority range starts, by the code the device uses.
public final class RangeBase extends AttributedEnum {
    public static final RangeBase DEFAULT = new RangeBase("Default", 0);
    public static final RangeBase SHIFTED = new RangeBase("Shifted", 1);

    private RangeBase(String name, int code) {
        super(name, code);
    }
}
