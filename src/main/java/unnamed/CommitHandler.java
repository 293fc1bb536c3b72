package unnamed;

/**
 * Told when a StateView's Commit button is pressed.
 */
public interface CommitHandler
{
    void commit();
}
