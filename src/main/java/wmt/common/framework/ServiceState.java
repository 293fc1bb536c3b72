package wmt.common.framework;

/**
 * A service's life-cycle state as others see it; only a ready service is available.
 */
public final class ServiceState
{
    private final String name;
    private final boolean available;

    ServiceState(String name, boolean available)
    {
        this.name = name;
        this.available = available;
    }

    public boolean isAvailable()
    {
        return available;
    }

    public String toString()
    {
        return name;
    }
}
