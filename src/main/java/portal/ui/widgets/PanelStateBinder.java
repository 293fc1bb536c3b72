package portal.ui.widgets;

import java.awt.Component;

import javax.swing.JComponent;

import portal.publishers.ValuePublisher;
import unnamed.Trigger;

/** Enables a panel's components once all its sources have values. */
final class PanelStateBinder {
    void attach(final JComponent panel, final ValuePublisher[] sources) {
        Trigger update = new Trigger() {
            public void fire() {
                boolean ready = true;
                for (int i = 0; i < sources.length; i++) {
                    ready = ready && sources[i].hasValue();
                }
                Component[] children = panel.getComponents();
                for (int i = 0; i < children.length; i++) {
                    children[i].setEnabled(ready);
                }
            }
        };
        for (int i = 0; i < sources.length; i++) {
            sources[i].addTrigger(update);
        }
        update.fire();
    }
}
