package unnamed;

import java.awt.GridBagConstraints;

import portal.publishers.Publisher;
import portal.ui.widgets.Watcher;
import wmt.common.gui.views.ViewPanel;

/** Lays out a tile's content again: mode view, state, speed, rates and displays. */
final class ContentViewUpdater implements Trigger {
    private final EthernetPortPanel panel;
    private final ViewPanel content;
    private final Publisher state;
    private final Watcher[] watchers;
    private final Publisher operStatus;
    private final Publisher speed;

    ContentViewUpdater(EthernetPortPanel panel, ViewPanel content, Publisher state, PortId port, Watcher transmit,
            Watcher receive, StatusFooter footer, Publisher operStatus, Publisher speed, Watcher primary,
            Watcher secondary) {
        this.panel = panel;
        this.content = content;
        this.state = state;
        this.watchers = new Watcher[] {transmit, receive, primary, secondary};
        this.operStatus = operStatus;
        this.speed = speed;
    }

    public void fire() {
        content.removeAll();
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.anchor = GridBagConstraints.WEST;
        if (panel.contentPublisher.hasValue()) {
            content.add(panel.getActiveView(), c);
        }
        content.add(EthernetPortPanel.createLabel(String.valueOf(state.getValue())), c);
        content.add(EthernetPortPanel.createLabel(Messages.PORT_SPEED + " " + speed.getValue()
                + " (" + operStatus.getValue() + ")"), c);
        String[] names = {Messages.PORT_TX.toString(), Messages.PORT_RX.toString(), Messages.PORT_BER.toString(),
                Messages.PORT_EFFECTIVENESS.toString()};
        for (int i = 0; i < watchers.length; i++) {
            content.add(watchers[i].getLabel(names[i]), c);
        }
        content.revalidate();
        content.repaint();
    }
}
