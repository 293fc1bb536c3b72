package unnamed;

/** An action run when something it watches changes. */
public interface Trigger {
    void fire();
}
