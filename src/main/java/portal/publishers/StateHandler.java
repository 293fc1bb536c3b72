package portal.publishers;

/** What a PublisherController does in one state: which values put it there, and how it shows them. */
public interface StateHandler {
    boolean accepts(Object value);

    void apply(Object value, Object target);
}
