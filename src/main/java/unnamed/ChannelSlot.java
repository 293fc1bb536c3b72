package unnamed;

/**
 * The position of a channel in a connection.
 */
public final class ChannelSlot extends EnumEntry
{
    public static final ChannelSlot FIRST = new ChannelSlot("First", 1);
    public static final ChannelSlot SECOND = new ChannelSlot("Second", 2);
    public static final ChannelSlot THIRD = new ChannelSlot("Third", 3);

    private ChannelSlot(String name, int code)
    {
        super(name, code);
    }
}
