package unnamed;

// The kinds of server connection a ConnectionFactory makes.
public enum ConnectionType
{
    TRADING, MONITOR
}
