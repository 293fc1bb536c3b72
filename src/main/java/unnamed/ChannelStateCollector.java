package unnamed;

/**
 * Gathers the channel states a ChannelStateSource reports.
 */
public interface ChannelStateCollector
{
    void add(ChannelSlot slot, int code, ChannelState state);
}
