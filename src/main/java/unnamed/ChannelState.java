package unnamed;

/**
 * The state of a connection's channel, by its code; UNKNOWN (0) when none is set.
 */
public final class ChannelState extends EnumEntry
{
    public static final ChannelState UNKNOWN = new ChannelState("Unknown", 0);
    public static final ChannelState NONE = UNKNOWN;
    public static final ChannelState ACTIVE = new ChannelState("Active", 1);
    public static final ChannelState STANDBY = new ChannelState("Standby", 2);
    public static final ChannelState DISABLED = new ChannelState("Disabled", 3);

    private ChannelState(String name, int code)
    {
        super(name, code);
    }

    /**
     * Every channel state, in code order.
     */
    public static Object[] all()
    {
        return values(ChannelState.class);
    }
}
