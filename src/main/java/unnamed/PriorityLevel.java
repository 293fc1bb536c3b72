package unnamed;

// The role of a cell in its pair: primary, secondary, or none for cells that stand alone.
public enum PriorityLevel
{
    PRIMARY, SECONDARY, NONE;

    public static PriorityLevel[] getValues()
    {
        return values();
    }

    public int getIndex()
    {
        return ordinal();
    }
}
