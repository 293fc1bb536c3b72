package unnamed;

/**
 * Simple implementation of Condition that always returns true.
 */
final class AlwaysTrueCondition implements Condition {
   /*
    * @see Condition#isSatisfied()
    */
   public boolean isSatisfied() {
      // The instance has no state, so it always answers true and can be shared.
      return true;
   }
}
