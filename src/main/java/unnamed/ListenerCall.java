package unnamed;

/** One call made on each listener of a ListenerList. */
public interface ListenerCall {
    void call(Object listener);
}
