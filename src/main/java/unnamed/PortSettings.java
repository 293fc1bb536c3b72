package unnamed;

import syviza.definition.EthernetCePortType;

/** A port key with the port's settings flags, the value the port column of the settings tables holds. */
public class PortSettings extends PortKey {
    /** The settings key of the port's enabled flag. */
    public static final String KEY_ENABLED = "enabled";

    private final boolean enabled;
    private final boolean nonDefault;
    private final boolean nonDefaultMask;
    private final boolean borderPort;

    public PortSettings(int number, EthernetCePortType type, boolean enabled, boolean nonDefault,
            boolean nonDefaultMask, boolean borderPort) {
        super(number, type);
        this.enabled = enabled;
        this.nonDefault = nonDefault;
        this.nonDefaultMask = nonDefaultMask;
        this.borderPort = borderPort;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isNonDefault() {
        return nonDefault;
    }

    public boolean hasNonDefaultMask() {
        return nonDefaultMask;
    }

    public boolean isBorderPort() {
        return borderPort;
    }
}
