/*
 * Enumerates four alarm actions by device code, NONE 0 through RELAY 3, each registered with
 * AttributedEnum when its constant is made.
 */
package unnamed;

// What an alarm action does when it is raised.
public final class ActionType extends AttributedEnum {
    public static final ActionType NONE = new ActionType("NONE", 0);
    public static final ActionType LOG = new ActionType("LOG", 1);
    public static final ActionType TRAP = new ActionType("TRAP", 2);
    public static final ActionType RELAY = new ActionType("RELAY", 3);

    private ActionType(String name, int code) {
        super(name, code);
    }

    /**
     * An unknown code gives null here, unlike AlarmMode.fromCode, which falls back to a default.
     */
    public static ActionType fromCode(int code) {
        return (ActionType) AttributedEnum.fromCode(ActionType.class, code);
    }
}
