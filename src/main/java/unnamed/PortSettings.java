package unnamed;

import syviza.definition.EthernetCePortType;

/** A port key with the port's settings flags, the value the port column of the settings tables holds. */
public class PortSettings extends PortKey {
    /** The settings key of the port's enabled flag. */
    public static final String KEY_ENABLED = "enabled";

    /** The flags a port's settings hold (or-ed together). */
    public static final int ENABLED = 1, NON_DEFAULT = 2, NON_DEFAULT_MASK = 4, BORDER = 8, EXTENDED = 16, FLAGGED = 32;

    private final int flags;

    public PortSettings(int number, EthernetCePortType type, int flags) {
        super(number, type);
        this.flags = flags;
    }

    public boolean isEnabled() {
        return (flags & ENABLED) != 0;
    }

    public boolean isNonDefault() {
        return (flags & NON_DEFAULT) != 0;
    }

    public boolean hasNonDefaultMask() {
        return (flags & NON_DEFAULT_MASK) != 0;
    }

    public boolean isBorderPort() {
        return (flags & BORDER) != 0;
    }

    public boolean isExtended() {
        return (flags & EXTENDED) != 0;
    }

    public boolean isFlagged() {
        return (flags & FLAGGED) != 0;
    }
}
