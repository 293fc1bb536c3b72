package wmt.common.gui.views;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This AL forwards ActionEvents to its
 * owner object.
 */
final class ActionForwarder
    implements ActionListener {
  private ActionOwner owner;

  ActionForwarder(ActionOwner owner) {
    this.owner = owner;
  }

  public final void actionPerformed(ActionEvent e) {
    // The whole event is passed on, so the owner can tell sources apart.
    owner.handleAction(e);
  }
}
