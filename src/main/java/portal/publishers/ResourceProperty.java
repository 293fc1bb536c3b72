package portal.publishers;

/** A property of a resource, read by property functions. */
public interface ResourceProperty {
    Object getValue();
}
