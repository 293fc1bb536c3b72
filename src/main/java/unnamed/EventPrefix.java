package unnamed;

// The event OID prefix under which a cell's market data is keyed.
public final class EventPrefix
{
    private final String prefix;

    public EventPrefix(String prefix)
    {
        this.prefix = prefix;
    }

    public boolean equals(Object other)
    {
        return other instanceof EventPrefix && prefix.equals(((EventPrefix) other).prefix);
    }

    public int hashCode()
    {
        return prefix.hashCode();
    }

    public String toString()
    {
        return prefix;
    }
}
