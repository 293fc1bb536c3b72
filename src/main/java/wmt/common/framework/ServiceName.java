package wmt.common.framework;

/**
 * A service definition that is only a name.
 */
public final class ServiceName extends Model
{
    private final String name;

    public ServiceName(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    public boolean isModelValid()
    {
        return true;
    }

    public String toString()
    {
        return name;
    }
}
