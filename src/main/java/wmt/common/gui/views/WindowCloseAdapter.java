package wmt.common.gui.views;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * This class forwards onClose events to the
 * dialog owner.
 */
final class WindowCloseAdapter
    extends WindowAdapter {

  private DialogOwner owner;

  WindowCloseAdapter(DialogOwner owner) {
    this.owner = owner;
  }

  /**
   * Only windowClosing is forwarded. Other window events fall to the adapter's empty methods.
   */
  public final void windowClosing(WindowEvent e) {
    owner.closeDialog();
  }
}
