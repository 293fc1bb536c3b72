package wmt.common.gui.views;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The Close button: closes the status model's session. */
final class CloseActionListener implements ActionListener {
  private final StatusPanel owner;

  CloseActionListener(StatusPanel owner) {
    this.owner = owner;
  }

  public final void actionPerformed(ActionEvent e) {
    owner.model.close();
  }
}
