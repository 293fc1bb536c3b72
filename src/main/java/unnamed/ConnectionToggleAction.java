package unnamed;

/**
 * A Toggleable that switches the mode of its owner: an unset mode is set
 * to 1, any other mode is reset.
 */
final class ConnectionToggleAction implements Toggleable {
   /**
    * The owner whose mode is toggled.
    */
   private LinkModeController owner;

   /**
    * Create a ConnectionToggleAction.
    *
    * @param owner the owner whose mode is toggled.
    */
   ConnectionToggleAction(
      LinkModeController owner) {
      this.owner = owner;
   }

   public void toggle() {
      // Unset becomes 1. Any set value, 1 or otherwise, is reset, so two toggles starting from
      // unset end unset.
      if (this.owner.mode.isUnset()) {
         this.owner.mode.assign(Integers.of(1));
      } else {
         this.owner.mode.reset();
      }
   }
}
