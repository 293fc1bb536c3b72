package syviza.definition;

import unnamed.AttributedEnum;

/** What a policer does with yellow or red frames, as the device codes it: pass (NONE 0), drop (CROSS 1), remark (NUMBERED 2). */
public final class StatusKind extends AttributedEnum implements java.io.Serializable {
    public static final StatusKind NONE = new StatusKind("NONE", 0);
    public static final StatusKind CROSS = new StatusKind("CROSS", 1);
    public static final StatusKind NUMBERED = new StatusKind("NUMBERED", 2);

    private StatusKind(String name, int code) {
        super(name, code);
    }
}
