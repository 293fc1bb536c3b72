package unnamed;

// The six cells of the market overview: four supervised cells in primary/secondary pairs, a
// control cell and a named cell.
public enum Cell implements ItemDescriptor
{
    FIRST(1, 1, PriorityLevel.PRIMARY, false),
    SECOND(2, 1, PriorityLevel.SECONDARY, false),
    THIRD(3, 2, PriorityLevel.PRIMARY, false),
    FOURTH(4, 2, PriorityLevel.SECONDARY, false),
    FIFTH(5, 1, PriorityLevel.NONE, false),
    SIXTH(6, 0, PriorityLevel.NONE, true);

    private final int index;
    private final int number;
    private final PriorityLevel role;
    private final boolean named;

    private Cell(int index, int number, PriorityLevel role, boolean named)
    {
        this.index = index;
        this.number = number;
        this.role = role;
        this.named = named;
    }

    public int getIndex()
    {
        return index;
    }

    public int getNumber()
    {
        return number;
    }

    public PriorityLevel getRole()
    {
        return role;
    }

    public String getName()
    {
        return name();
    }

    public boolean isNamed()
    {
        return named;
    }

    /** A cell of a primary/secondary pair. */
    public boolean isSupervised()
    {
        return role != PriorityLevel.NONE;
    }

    /** The unpaired cell that is not named. */
    public boolean isControl()
    {
        return role == PriorityLevel.NONE && !named;
    }

    public boolean isActive()
    {
        return isControl();
    }

    public boolean isTriggered()
    {
        return named;
    }
}
