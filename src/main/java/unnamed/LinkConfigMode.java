package unnamed;

/** The layer-one link configuration codes: disabled, or enabled. */
public final class LinkConfigMode {
    public static final LinkConfigMode DISABLED = new LinkConfigMode(0);
    public static final LinkConfigMode ENABLED = new LinkConfigMode(1);

    private final int code;

    private LinkConfigMode(int code) {
        this.code = code;
    }

    public int code() {
        return code;
    }

    /** The mode of that code; an unknown code is an IllegalArgumentException. */
    public static LinkConfigMode forCode(int code) {
        if (code == DISABLED.code) {
            return DISABLED;
        }
        if (code == ENABLED.code) {
            return ENABLED;
        }
        throw new IllegalArgumentException("Unknown link config " + code);
    }
}
