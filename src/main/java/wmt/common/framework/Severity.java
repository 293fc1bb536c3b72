package wmt.common.framework;

// The severity of an alarm as the device's status text names it; each has the alarm level it
// was raised at (its original).
public final class Severity
{
    public static final Severity UNDEFINED = new Severity("undefined", null);
    public static final Severity INFO = new Severity("info", AlarmAction.INFO);
    public static final Severity WARNING = new Severity("warning", AlarmAction.WARNING);
    public static final Severity MINOR = new Severity("minor", AlarmAction.MINOR);
    public static final Severity MAJOR = new Severity("major", AlarmAction.MAJOR);
    public static final Severity CRITICAL = new Severity("critical", AlarmAction.CRITICAL);

    private static final Severity[] ALL = { UNDEFINED, INFO, WARNING, MINOR, MAJOR, CRITICAL };

    private final String name;
    private final AlarmAction original;

    private Severity(String name, AlarmAction original)
    {
        this.name = name;
        this.original = original;
    }

    /**
     * The alarm level of this severity; null for UNDEFINED.
     */
    public AlarmAction getOriginal()
    {
        return original;
    }

    /**
     * A status word in the form parse reads: trimmed, lower case.
     */
    public static String normalize(String status)
    {
        return status.trim().toLowerCase();
    }

    /**
     * The severity of that name; an unknown name throws IllegalArgumentException.
     */
    public static Severity parse(String name)
    {
        for (int i = 0; i < ALL.length; i++)
        {
            if (ALL[i].name.equals(name))
            {
                return ALL[i];
            }
        }
        throw new IllegalArgumentException("no severity " + name);
    }

    /**
     * Whether an alarm of that level is at least this severe (every level is for UNDEFINED).
     */
    public boolean admits(AlarmAction level)
    {
        return original == null || level.getRank() >= original.getRank();
    }

    public String toString()
    {
        return name;
    }
}
