package unnamed;

/**
 * Simple implementation of Condition that always returns false.
 */
final class AlwaysFalseCondition implements Condition {
   /*
    * @see Condition#isSatisfied()
    */
   public boolean isSatisfied() {
      // The instance has no state, so it always answers false and can be shared.
      return false;
   }

}
