package wmt.common.gui.views;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/** Enables the change button as soon as both password fields hold text. */
final class PasswordKeyListener extends KeyAdapter {
  private final PasswordChangePanel owner;

  PasswordKeyListener(PasswordChangePanel owner) {
    this.owner = owner;
  }

  public final void keyReleased(KeyEvent e) {
    owner.updateChangeButton();
  }
}
