package syviza.definition;

import unnamed.AttributedEnum;

/** Stand-in: the on/off setting with only the members the value files call; sent to the device by code (OFF 0, ON 1). */
public final class Toggle extends AttributedEnum {
    public static final Toggle ON = new Toggle("ON", 1);
    public static final Toggle OFF = new Toggle("OFF", 0);

    private Toggle(String name, int code) {
        super(name, code);
    }
}
