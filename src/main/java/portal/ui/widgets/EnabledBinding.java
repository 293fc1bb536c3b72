/*
 * Keeps a component's enabled state tied to a publisher through SourceBinder.bind; anything but
 * Boolean.TRUE, including null, disables the component.
 */
package portal.ui.widgets;

import javax.swing.JComponent;

import portal.publishers.Publisher;
import unnamed.Trigger;

/** Enables a component while its state publishes true. */
public class EnabledBinding extends SourceBinder {
    public EnabledBinding(final Publisher state, final JComponent component) {
        bind(state, component, new Trigger() {
            public void fire() {
                component.setEnabled(Boolean.TRUE.equals(state.getValue()));
            }
        });
    }
}
