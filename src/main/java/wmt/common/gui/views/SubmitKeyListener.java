package wmt.common.gui.views;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/** Enter in a password field presses the change button when it is enabled. */
final class SubmitKeyListener extends KeyAdapter {
  private final PasswordChangePanel owner;

  SubmitKeyListener(PasswordChangePanel owner) {
    this.owner = owner;
  }

  public final void keyPressed(KeyEvent e) {
    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
      owner.updateChangeButton();
      if (owner.changeButton.isEnabled()) {
        owner.changeButton.doClick();
      }
    }
  }
}
