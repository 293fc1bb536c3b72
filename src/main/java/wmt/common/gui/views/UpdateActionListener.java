package wmt.common.gui.views;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The Update button: asks the status model again. */
final class UpdateActionListener implements ActionListener {
  private final StatusPanel owner;

  UpdateActionListener(StatusPanel owner) {
    this.owner = owner;
  }

  public final void actionPerformed(ActionEvent e) {
    owner.model.update();
  }
}
