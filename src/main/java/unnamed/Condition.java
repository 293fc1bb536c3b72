package unnamed;

/** A yes/no state that can be asked at any time. */
public interface Condition {
    /** Always satisfied. */
    Condition DEFAULT = new AlwaysTrueCondition();

    boolean isSatisfied();
}
