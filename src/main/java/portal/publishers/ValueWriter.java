package portal.publishers;

/** Writes a value set on a derived publisher back to its parents. */
public interface ValueWriter {
    void write(Object value, Publisher[] parents);
}
