package wmt.common.gui.views;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/** Selects the password field's text when it gains focus and updates the change button when it loses it. */
final class PasswordFocusListener extends FocusAdapter {
  private final PasswordChangePanel owner;

  PasswordFocusListener(PasswordChangePanel owner) {
    this.owner = owner;
  }

  public final void focusGained(FocusEvent e) {
    owner.passwordField.selectAll();
  }

  public final void focusLost(FocusEvent e) {
    owner.updateChangeButton();
  }
}
