package wmt.common.gui.views;

import portal.publishers.Publisher;
import unnamed.Trigger;

/** Hears the status widget's clicks: each click asks the panel's model again. */
final class PublisherListener implements Trigger {
  private final StatusPanel owner;
  private final Publisher source;

  PublisherListener(StatusPanel owner, Publisher source) {
    this.owner = owner;
    this.source = source;
  }

  public final void fire() {
    if (owner.model != null && source.getValue() instanceof Boolean) {
      owner.model.update();
    }
  }
}
