/*
 * Shows or hides a target component from a Boolean publisher, with the update run on the Swing
 * thread by the inherited binder.
 */
package portal.ui.widgets;

import java.awt.Component;

import javax.swing.JComponent;

import portal.publishers.Publisher;
import unnamed.Trigger;

/** Shows a component while a Boolean publisher is true. */
public class VisibilityBinder extends SourceBinder {
    public void bind(final Publisher visible, final JComponent host, final Component target) {
        bind(visible, host, new Trigger() {
            public void fire() {
                // Anything but Boolean.TRUE hides the target, including null and no value.
                target.setVisible(Boolean.TRUE.equals(visible.getValue()));
                host.revalidate();
            }
        });
    }
}
