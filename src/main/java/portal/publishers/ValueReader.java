package portal.publishers;

/** Reads the value of a derived publisher from its parents. */
public interface ValueReader {
    Object read(Publisher[] parents);
}
