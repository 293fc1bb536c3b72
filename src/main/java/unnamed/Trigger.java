package unnamed;

/** An action run when something it watches changes. */
public interface Trigger {
    void fire();

    /** Stops a trigger that can still be stopped (a queued request's listener); others ignore it. */
    default void cancel() {
    }
}
