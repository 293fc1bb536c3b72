package portal.publishers;

/** A test on one value. */
public interface ValuePredicate {
    boolean test(Object target);
}
