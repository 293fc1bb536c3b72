/*
 * Tests a trigger context together with two argument values.
 */
package unnamed;

public interface TernaryPredicate {
    public abstract boolean test(TriggerContext trigger, Object argValue1, Object argValue2);
}
