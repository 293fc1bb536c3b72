package unnamed;

/**
 * Argument checks: every argument given must be non-null (Checks.notNull under this name).
 */
public final class Arguments
{
    private Arguments()
    {
    }

    public static void requireNonNull(Object... values)
    {
        Checks.notNull(values);
    }
}
