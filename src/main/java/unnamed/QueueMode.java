/*
 * Four queue modes keyed by device code, each with two flags: restricted is set for codes 2 and 3,
 * border only for code 3.
 */
package unnamed;

// A FLX_LNK port's queue mode, by the code the device uses.
public final class QueueMode extends AttributedEnum {
    public static final QueueMode UNDEFINED = new QueueMode("Undefined", 0, false, false);
    public static final QueueMode STANDARD = new QueueMode("Standard", 1, false, false);
    public static final QueueMode RESTRICTED = new QueueMode("Restricted", 2, true, false);
    /**
     * BORDER is also restricted, so an isRestricted check matches both RESTRICTED and BORDER.
     */
    public static final QueueMode BORDER = new QueueMode("Border", 3, true, true);

    private final boolean restricted;
    private final boolean border;

    private QueueMode(String name, int code, boolean restricted, boolean border) {
        super(name, code);
        this.restricted = restricted;
        this.border = border;
    }

    public boolean isRestricted() {
        return restricted;
    }

    public boolean isBorder() {
        return border;
    }
}
