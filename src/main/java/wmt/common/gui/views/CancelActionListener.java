package wmt.common.gui.views;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This class forwards ActionEvents to the cancel handling
 * of the dialog owner.
 */
final class CancelActionListener
    implements ActionListener {
  private DialogOwner owner;

  CancelActionListener(DialogOwner owner) {
    this.owner = owner;
  }

  public final void actionPerformed(ActionEvent e) {
    // Every action event from the source cancels. The event itself is not inspected.
    owner.cancel();
  }
}
