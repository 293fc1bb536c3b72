package unnamed;

/** A test on one value. */
public interface Predicate {
    boolean applies(Object value);
}
