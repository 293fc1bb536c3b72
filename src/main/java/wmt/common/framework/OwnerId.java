package wmt.common.framework;

// The name under which a connection logs in to its server.
public final class OwnerId
{
    private final String value;

    public OwnerId(String value)
    {
        this.value = value;
    }

    public String getValue()
    {
        return value;
    }
}
