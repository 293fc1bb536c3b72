package unnamed;

// The mode of an alarm action, as the device stores it.
public final class AlarmMode extends AttributedEnum {
    public static final AlarmMode DEFAULT = new AlarmMode("DEFAULT", 0);
    public static final AlarmMode LOG = new AlarmMode("LOG", 1);
    public static final AlarmMode NOTIFY = new AlarmMode("NOTIFY", 2);
    public static final AlarmMode SUPPRESS = new AlarmMode("SUPPRESS", 3);

    private AlarmMode(String name, int code) {
        super(name, code);
    }

    /** The mode of this code, DEFAULT for an unknown code. */
    public static AlarmMode fromCode(int code) {
        AlarmMode mode = (AlarmMode) AttributedEnum.fromCode(AlarmMode.class, code);
        return mode != null ? mode : DEFAULT;
    }
}
