package unnamed;

import syviza.definition.DataType;

// What a DataFeed publisher follows: one kind of data from one server, at most once per throttle.
public final class Subscription
{
    private final String address;
    private final DataType type;
    private final int throttle;

    private Subscription(String address, DataType type, int throttle)
    {
        this.address = address;
        this.type = type;
        this.throttle = throttle;
    }

    /** Every change is published. */
    public static Subscription create(String address, DataType type)
    {
        return new Subscription(address, type, 0);
    }

    /** Changes are published at most once per throttle milliseconds; the latest one wins. */
    public static Subscription createThrottled(String address, DataType type, int throttle)
    {
        return new Subscription(address, type, throttle);
    }

    public String getAddress()
    {
        return address;
    }

    public DataType getType()
    {
        return type;
    }

    public int getThrottle()
    {
        return throttle;
    }
}
