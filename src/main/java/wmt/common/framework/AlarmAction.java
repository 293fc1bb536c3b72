package wmt.common.framework;

// The level an alarm is raised at, from the device's trap severity code or the definition file's name.
public final class AlarmAction extends NamedRank
{
    public static final AlarmAction DELETED = new AlarmAction("deleted", 0);
    public static final AlarmAction INFO = new AlarmAction("info", 1);
    public static final AlarmAction WARNING = new AlarmAction("warning", 2);
    public static final AlarmAction MINOR = new AlarmAction("minor", 3);
    public static final AlarmAction MAJOR = new AlarmAction("major", 4);
    public static final AlarmAction CRITICAL = new AlarmAction("critical", 5);

    private static final AlarmAction[] ALL = { DELETED, INFO, WARNING, MINOR, MAJOR, CRITICAL };

    private AlarmAction(String label, int rank)
    {
        super(label, rank);
    }

    /**
     * The level with the given code; a code outside the levels throws IllegalArgumentException.
     */
    public static AlarmAction fromValue(int value)
    {
        if (value < 0 || value >= ALL.length)
        {
            throw new IllegalArgumentException("no alarm level " + value);
        }
        return ALL[value];
    }

    /**
     * The level with the given label in any case; an unknown or missing label throws
     * IllegalArgumentException.
     */
    public static AlarmAction fromName(String name)
    {
        for (int i = 0; i < ALL.length; i++)
        {
            if (ALL[i].getLabel().equalsIgnoreCase(name))
            {
                return ALL[i];
            }
        }
        throw new IllegalArgumentException("no alarm level " + name);
    }

    /**
     * The level's code, as the device's trap severity gives it.
     */
    public int getValue()
    {
        return getRank();
    }

    public String format(AlarmAction action)
    {
        return action.getLabel();
    }

    public String toString()
    {
        return getLabel();
    }
}
