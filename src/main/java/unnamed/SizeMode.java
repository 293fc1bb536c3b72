package unnamed;

// The sizes a status cell is drawn in: wide (55 x 20), small (27 x 27) and square (39 x 39).
public enum SizeMode
{
    WIDE, SMALL, SQUARE;

    public static SizeMode[] getValues()
    {
        return values();
    }

    public int getIndex()
    {
        return ordinal();
    }
}
