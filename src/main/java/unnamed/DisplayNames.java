package unnamed;

/**
 * The name a component is shown by: its custom name with its ID, or the ID alone.
 */
public final class DisplayNames
{
    private DisplayNames()
    {
    }

    public static String of(String customName, String id)
    {
        if (customName == null || customName.trim().length() == 0)
        {
            return id;
        }
        return customName + " (" + id + ")";
    }
}
