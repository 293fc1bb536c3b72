package unnamed;

/** A listener or stored object that takes part in the edit lock of its model. */
public interface Lockable {
}
