package wmt.common.gui.views;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This forwards button clicks to the dialog panel.
 */
final class ButtonActionListener
    implements ActionListener {
  private DialogPanel owner;

  ButtonActionListener(DialogPanel owner, ActionContext target) {
    this.owner = owner;
  }

  public final void actionPerformed(ActionEvent e) {
    // Only the notification is passed on. The owner does not get the event.
    owner.onButtonAction();
  }
}
