package unnamed;

import wmt.common.framework.PhysicalLocation;

/**
 * The interface a channel leaves the device by: a slot's card, or none when it has no slot.
 */
public final class ChannelInterfaceType extends AttributedEnum
{
    public static final ChannelInterfaceType NONE = new ChannelInterfaceType("None", 0);
    public static final ChannelInterfaceType SLOT = new ChannelInterfaceType("Slot", 1);

    private ChannelInterfaceType(String name, int code)
    {
        super(name, code);
    }

    public static ChannelInterfaceType forLocation(PhysicalLocation location)
    {
        return location == null ? NONE : SLOT;
    }
}
