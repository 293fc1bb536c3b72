package unnamed;

/**
 * Reports the states of a connection's three channels.
 */
public interface ChannelStateSource
{
    void collectStates(ChannelStateCollector collector);

    ChannelState getFirstChannelState();

    ChannelState getSecondChannelState();

    ChannelState getThirdChannelState();
}
