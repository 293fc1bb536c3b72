/*
 * Keeps a panel and the components inside it enabled only while every given publisher holds a
 * value. The SourceBinder runs the check once at attach, then again on the Swing thread after any
 * source changes.
 */
package portal.ui.widgets;

import java.awt.Component;
import java.util.Iterator;

import javax.swing.JComponent;

import portal.publishers.Publisher;
import unnamed.Trigger;
import wmt.common.gui.utilities.Components;

/** Enables a panel and everything in it only while every one of its sources has a value. */
final class PanelStateBinder {
    private final SourceBinder binder = new SourceBinder();

    void attach(final JComponent panel, final Publisher[] sources) {
        binder.bind(sources, panel, new Trigger() {
            public void fire() {
                boolean ready = true;
                for (int i = 0; i < sources.length; i++) {
                    // This stops asking once one source has no value. An empty array leaves ready
                    // true.
                    ready = ready && sources[i].hasValue();
                }
                panel.setEnabled(ready);
                for (Iterator c = Components.getAllComponents(panel).iterator(); c.hasNext();) {
                    ((Component) c.next()).setEnabled(ready);
                }
            }
        });
    }
}
