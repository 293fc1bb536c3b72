package unnamed;

// The link states a cell's tooltip shows; the name is the icon name of the tooltip line.
public enum LinkState
{
    ONLINE, ONLINE_TXRX, OFFLINE_TXRX, OFFLINE;

    public static LinkState[] getValues()
    {
        return values();
    }

    public int getIndex()
    {
        return ordinal();
    }
}
