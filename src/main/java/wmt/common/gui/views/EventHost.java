package wmt.common.gui.views;

import java.awt.event.ActionEvent;

import javax.swing.JPanel;

import unnamed.ModalDialog;

/** A screen that handles its buttons' events and owns a dialog, closed with the screen's window. */
abstract class EventHost extends JPanel implements ActionOwner {
  ModalDialog dialog;

  public abstract void handleAction(ActionEvent e);
}
