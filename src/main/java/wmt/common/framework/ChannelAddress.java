/*
 * Channel addresses are values: two with the same number are equal and hash alike, so either can
 * serve as the same map key.
 */
package wmt.common.framework;

/**
 * The address of one of a connection's channels (1, 2 or 3).
 */
public final class ChannelAddress implements ManagedComponent
{
    public static final int FIRST = 1;
    public static final int SECOND = 2;
    public static final int THIRD = 3;

    private final int number;

    /**
     * The number is stored unchecked; FIRST, SECOND and THIRD are plain int constants to pass
     * here.
     */
    public ChannelAddress(int number)
    {
        this.number = number;
    }

    public boolean equals(Object obj)
    {
        return obj instanceof ChannelAddress && ((ChannelAddress) obj).number == number;
    }

    public int hashCode()
    {
        return number;
    }

    public String toString()
    {
        return "Channel " + number;
    }
}
