/*
 * Enumerates five alarm severity levels by device code, NONE 0 up to CRITICAL 4, each registered
 * with AttributedEnum when its constant is made.
 */
package unnamed;

// The severity level an alarm action raises.
public final class AlarmLevel extends AttributedEnum {
    public static final AlarmLevel NONE = new AlarmLevel("NONE", 0);
    public static final AlarmLevel WARNING = new AlarmLevel("WARNING", 1);
    public static final AlarmLevel MINOR = new AlarmLevel("MINOR", 2);
    public static final AlarmLevel MAJOR = new AlarmLevel("MAJOR", 3);
    public static final AlarmLevel CRITICAL = new AlarmLevel("CRITICAL", 4);

    private AlarmLevel(String name, int code) {
        super(name, code);
    }

    /**
     * Scans the registered AlarmLevel values for a matching code; any code outside 0 to 4 gives
     * null, so callers must check the result.
     */
    public static AlarmLevel fromCode(int code) {
        return (AlarmLevel) AttributedEnum.fromCode(AlarmLevel.class, code);
    }
}
