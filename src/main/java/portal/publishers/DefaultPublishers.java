package portal.publishers;

/** Shared publishers that stand for no value. */
public final class DefaultPublishers {
    /** A publisher that never has a value. */
    public static final Publisher NONE = new Publisher();

    private DefaultPublishers() {
    }
}
