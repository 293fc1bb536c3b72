package unnamed;

/** A yes/no state that can be asked at any time. */
public interface Condition {
    boolean isSatisfied();
}
