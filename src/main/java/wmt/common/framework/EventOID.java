package wmt.common.framework;

// An event's object identifier; makePrefix gives the text of an OID prefix.
public final class EventOID
{
    /** The enterprise arcs an absolute prefix starts with. */
    private static final String ENTERPRISE = "1.3.6.1.4.1.2509";

    private EventOID()
    {
    }

    /**
     * An absolute prefix puts the enterprise arcs before the path; a relative one is the path
     * without its leading dot.
     */
    public static String makePrefix(boolean absolute, String path)
    {
        String arcs = path.startsWith(".") ? path.substring(1) : path;
        return absolute ? ENTERPRISE + "." + arcs : arcs;
    }
}
