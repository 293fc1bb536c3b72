package portal.publishers;

/** A ValueFunction that combines several publishers into one value. */
public interface Combiner extends ValueFunction {
}
