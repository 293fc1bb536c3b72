package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * An KeyAdapter which commits change when the <code>ENTER</code> key is released.
 */
final class EnterKeyListener extends KeyAdapter {
   /**
    * The handler for change commits.
    */
   private CommitHandler handler;

   /**
    * Construct a EnterKeyListener.
    *
    * @param handler handler for change commits.
    */
   EnterKeyListener(CommitHandler handler) {
      this.handler = handler;
   }

   /*
    * @see KeyAdapter#keyReleased(java.awt.event.KeyEvent)
    */
   public void keyReleased(final KeyEvent e) {
      // Commits on key release rather than key press, so one commit happens per release. All other
      // keys are ignored.
      if (e.getKeyCode() == KeyEvent.VK_ENTER) {
         this.handler.commit();
      }
   }
}
