package portal.publishers;

/** Computes a value from the input publishers of a derived publisher. */
public interface ValueFunction {
    Object compute(Publisher[] inputs);
}
