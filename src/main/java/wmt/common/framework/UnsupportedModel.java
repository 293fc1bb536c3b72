package wmt.common.framework;

// The model shown for a device (or part) the program cannot decode, named by the reason.
public final class UnsupportedModel implements DeviceModel
{
    private final String name;

    public UnsupportedModel(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }
}
