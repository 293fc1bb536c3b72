package unnamed;

import wmt.common.framework.PhysicalLocation;

/**
 * What the equipment model knows of the device: its name and the slot its equipment starts at.
 */
public final class DeviceProperties
{
    private final String name;
    private final PhysicalLocation baseLocation;

    public DeviceProperties(String name, PhysicalLocation baseLocation)
    {
        this.name = name;
        this.baseLocation = baseLocation;
    }

    public String getName()
    {
        return name;
    }

    public PhysicalLocation getBaseLocation()
    {
        return baseLocation;
    }
}
