package wmt.common.framework;

// The state of a row of the alarm list: as raised, flagged by the device, or deleted.
public final class AlarmState
{
    public static final AlarmState NORMAL = new AlarmState("normal");
    public static final AlarmState FLAGGED = new AlarmState("flagged");
    public static final AlarmState DELETED = new AlarmState("deleted");

    private final String name;

    private AlarmState(String name)
    {
        this.name = name;
    }

    public String toString()
    {
        return name;
    }
}
