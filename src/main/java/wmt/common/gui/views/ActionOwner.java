package wmt.common.gui.views;

import java.awt.event.ActionEvent;

/** Handles the action events its forwarders hand on. */
interface ActionOwner {
  void handleAction(ActionEvent e);
}
