package wmt.common.framework;

// The monitor of a circuit, known by its id.
public final class MonitorDescriptor
{
    private final String id;

    public MonitorDescriptor(String id)
    {
        this.id = id;
    }

    public boolean equals(Object o)
    {
        return o instanceof MonitorDescriptor && ((MonitorDescriptor) o).id.equals(id);
    }

    public int hashCode()
    {
        return id.hashCode();
    }

    public String toString()
    {
        return id;
    }
}
