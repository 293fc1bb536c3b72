package portal.publishers;

/** A task that runs over what it depends on, listed in the order it uses them. */
public interface DependentTask extends Runnable {
    Dependency[] getReferences();
}
