/*
 * Rebuilds a tile's content panel each time it fires. It clears the panel, then stacks in a single
 * column the active mode view if there is one, the state text and one labelled watcher per value.
 * The speed watcher is made here from the speed and operational status publishers; the other
 * watchers are passed in.
 */
package unnamed;

import java.awt.GridBagConstraints;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.ValueFunction;
import portal.ui.widgets.Watcher;
import wmt.common.gui.views.ViewPanel;

/** Lays out a tile's content again: mode view, state, speed, rates and displays. */
final class ContentViewUpdater implements Trigger {
    private final EthernetPortPanel panel;
    private final ViewPanel content;
    private final Publisher state;
    private final Watcher[] watchers;

    ContentViewUpdater(EthernetPortPanel panel, ViewPanel content, Publisher state, PortId port, Watcher transmit,
            Watcher receive, StatusFooter footer, Publisher operStatus, Publisher speed, Watcher primary,
            Watcher secondary) {
        this.panel = panel;
        this.content = content;
        this.state = state;
        // the speed line follows its two publishers through a watcher, as the rate lines do
        Watcher speedWatcher = new Watcher(new DerivedPublisher(new ValueFunction() {
            public Object compute(Publisher[] inputs) {
                // For speed 1000 and status up, the line reads 1000 (up).
                return inputs[0].getValue() + " (" + inputs[1].getValue() + ")";
            }
        }, speed, operStatus));
        this.watchers = new Watcher[] {speedWatcher, transmit, receive, primary, secondary};
    }

    public void fire() {
        content.removeAll();
        GridBagConstraints c = new GridBagConstraints();
        // Every child goes in column 0 with the default relative row, so the children stack in the
        // order added, aligned left.
        c.gridx = 0;
        c.anchor = GridBagConstraints.WEST;
        if (panel.contentPublisher.hasValue()) {
            content.add(panel.getActiveView(), c);
        }
        content.add(EthernetPortPanel.createLabel(String.valueOf(state.getValue())), c);
        // These names pair with the watchers by index, so both arrays must keep the same order and
        // length.
        String[] names = {Messages.PORT_SPEED.toString(), Messages.PORT_TX.toString(), Messages.PORT_RX.toString(),
                Messages.PORT_BER.toString(), Messages.PORT_EFFECTIVENESS.toString()};
        for (int i = 0; i < watchers.length; i++) {
            content.add(watchers[i].getLabel(names[i]), c);
        }
        // After the children change, revalidate lays the panel out again and repaint shows the
        // result.
        content.revalidate();
        content.repaint();
    }
}
