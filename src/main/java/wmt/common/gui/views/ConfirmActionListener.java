package wmt.common.gui.views;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This class forwards ActionEvents to the confirm handling
 * of the dialog owner.
 */
final class ConfirmActionListener
    implements ActionListener {
  private DialogOwner owner;

  ConfirmActionListener(DialogOwner owner) {
    this.owner = owner;
  }

  public final void actionPerformed(ActionEvent e) {
    // Every action event from the source confirms. The event itself is not inspected.
    owner.confirm();
  }
}
