package wmt.common.gui.views;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/** Selects the verify field's text when it gains focus and updates the change button when it loses it. */
final class VerifyFocusListener extends FocusAdapter {
  private final PasswordChangePanel owner;

  VerifyFocusListener(PasswordChangePanel owner) {
    this.owner = owner;
  }

  public final void focusGained(FocusEvent e) {
    owner.verifyField.selectAll();
  }

  public final void focusLost(FocusEvent e) {
    owner.updateChangeButton();
  }
}
