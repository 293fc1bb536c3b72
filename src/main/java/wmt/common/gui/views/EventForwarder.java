package wmt.common.gui.views;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * An ActionEvent listener class that just forwards
 * all ActionEvents back to the EventHost instance
 * which listens to it.
 */
final class EventForwarder
    implements ActionListener {
  private EventHost owner;

  EventForwarder(EventHost owner) {
    this.owner = owner;
  }

  /**
   * Every event is forwarded unchanged. The owner does all filtering by source or command.
   */
  public final void actionPerformed(ActionEvent e) {
    owner.handleAction(e);
  }
}
