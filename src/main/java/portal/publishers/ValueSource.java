package portal.publishers;

/** A value source: a Source that also answers get/set and whether it holds a value. */
public interface ValueSource extends Source, Dependency, TableInput {
    Object get();

    void set(Object value);

    boolean hasValue();
}
