package portal.publishers;

/** Computes a value from resource properties. */
public interface PropertyFunction {
    Object evaluate(ResourceProperty[] sources);
}
