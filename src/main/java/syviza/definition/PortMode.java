package syviza.definition;

import unnamed.AttributedEnum;

// The mode of an Ethernet port as the device codes it (ETH_CONFIG_PORT_MODE).
public final class PortMode extends AttributedEnum {
    public static final PortMode OFF = new PortMode("Off", 0);
    public static final PortMode AUTO = new PortMode("Auto", 1);
    public static final PortMode SELECTED = new PortMode("Selected", 2);

    private PortMode(String name, int code) {
        super(name, code);
    }

    /** The mode of a value read from the device (a code), or the mode itself. */
    public static PortMode of(Object value) {
        return value instanceof Number ? (PortMode) fromCode(PortMode.class, ((Number) value).intValue()) : (PortMode) value;
    }
}
