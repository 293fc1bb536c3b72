package wmt.common.framework;

// The id of an event (alarm) below the enterprise arc, as its numeric parts.
public final class EventOID implements Comparable
{
    private final int[] parts;

    public EventOID(int[] parts)
    {
        this.parts = parts.clone();
    }

    /**
     * From its dotted form, e.g. "9.1.1".
     */
    public EventOID(String dotted)
    {
        String[] arcs = dotted.split("\\.");
        this.parts = new int[arcs.length];
        for (int i = 0; i < arcs.length; i++)
        {
            this.parts[i] = Integer.parseInt(arcs[i]);
        }
    }

    /**
     * One unsigned arc per byte, as the device packs the trap OIDs.
     */
    public EventOID(byte[] bytes)
    {
        this.parts = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++)
        {
            this.parts[i] = bytes[i] & 0xff;
        }
    }

    /**
     * The id without its last part.
     */
    public EventOID getParent()
    {
        int[] parent = new int[Math.max(parts.length - 1, 0)];
        System.arraycopy(parts, 0, parent, 0, parent.length);
        return new EventOID(parent);
    }

    public String getDotString()
    {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < parts.length; i++)
        {
            if (i > 0)
            {
                text.append('.');
            }
            text.append(parts[i]);
        }
        return text.toString();
    }

    /**
     * Part by part; a prefix sorts before the longer id.
     */
    public int compareTo(Object o)
    {
        int[] other = ((EventOID) o).parts;
        for (int i = 0; i < parts.length && i < other.length; i++)
        {
            if (parts[i] != other[i])
            {
                return parts[i] < other[i] ? -1 : 1;
            }
        }
        return parts.length - other.length;
    }

    public boolean equals(Object o)
    {
        return o instanceof EventOID && java.util.Arrays.equals(parts, ((EventOID) o).parts);
    }

    public int hashCode()
    {
        return java.util.Arrays.hashCode(parts);
    }

    public String toString()
    {
        return getDotString();
    }

    /**
     * An absolute prefix puts the enterprise arcs before the path; a relative one is the path
     * without its leading dot.
     */
    public static String makePrefix(boolean absolute, String path)
    {
        String arcs = path.startsWith(".") ? path.substring(1) : path;
        return absolute ? "1.3.6.1.4.1.2509." + arcs : arcs;
    }
}
