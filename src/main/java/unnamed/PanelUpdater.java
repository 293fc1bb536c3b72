package unnamed;

import portal.publishers.Publisher;
import portal.ui.widgets.FieldPanel;

/** Shows the group's data in a field panel each time it changes. */
final class PanelUpdater implements Trigger {
    private final FieldPanel panel;
    private final Publisher data;

    PanelUpdater(PanelFactory factory, FieldPanel panel, Publisher data) {
        this.panel = panel;
        this.data = data;
    }

    public void fire() {
        panel.showValue(data.getValue());
    }
}
