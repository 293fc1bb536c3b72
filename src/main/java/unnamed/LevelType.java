/*
 * Enumeration-style type with three levels, coded 0, 1 and 2. Each level is named by formatting a
 * Texts entry with no arguments, and fromIndex maps a code back to its instance through the
 * EnumEntry base.
 */
package unnamed;

public final class LevelType extends EnumEntry
{
    public static LevelType[] values ()
    {
        return new LevelType[]
            {
                firstLevel, secondLevel, thirdLevel };
    }
    
    /**
     * Delegates to the base class's fromCode lookup for this class and casts the result, so a code
     * from 0 to 2 selects the matching level.
     */
    public static LevelType fromIndex(int index)
    {
        return (LevelType)fromCode(LevelType.class, index);
    }
    
    private LevelType(String _name, int _index)
    {
        super (_name, _index);
    }



    private static LevelType firstLevel = new LevelType(Texts.LEVEL_FIRST.format(
        new String[] {}), 0);
    public static final LevelType secondLevel = new LevelType(Texts.LEVEL_SECOND.format(
        new String[] {}), 1);
    public static final LevelType thirdLevel = new LevelType(Texts.LEVEL_THIRD.format(
        new String[] {}), 2);
}
