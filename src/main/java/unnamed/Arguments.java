package unnamed;

/**
 * Argument checks: every argument given must be non-null.
 */
public final class Arguments
{
    private Arguments()
    {
    }

    public static void requireNonNull(Object... values)
    {
        for (int i = 0; i < values.length; i++)
        {
            if (values[i] == null)
            {
                throw new NullPointerException("argument " + (i + 1) + " is null");
            }
        }
    }
}
