package wmt.common.gui.views;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * This WindowListener closes the dialog of the owner
 * when the owner window is closing.
 */
final class WindowCloseListener
    extends WindowAdapter {
  private EventHost owner;

  WindowCloseListener(EventHost owner) {
    this.owner = owner;
  }

  public final void windowClosing(WindowEvent e) {
    // The owner's dialog is closed whenever the window closes, so owner.dialog must be set by
    // then.
    owner.dialog.close();
  }
}
