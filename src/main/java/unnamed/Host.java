package unnamed;

/**
 * A device's network address; two hosts are equal when their names are.
 */
public final class Host
{

    private final String hostName;

    public Host(String hostName)
    {
        super();
        this.hostName = hostName;
    }

    public String getHostName()
    {
        return this.hostName;
    }

    public boolean equals(Object o)
    {
        return o instanceof Host && ((Host) o).hostName.equalsIgnoreCase(this.hostName);
    }

    public int hashCode()
    {
        return this.hostName.toLowerCase().hashCode();
    }

    public String toString()
    {
        return this.hostName;
    }
}
