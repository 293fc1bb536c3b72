/*
 * Binds a fixed "State" label to the run-state publisher and maps the publisher's numeric value to
 * a name through STATES.
 */
package portal.diagnostics.ethernet;

import javax.swing.JLabel;

import portal.publishers.Publisher;
import portal.ui.widgets.PublisherBinder;

/** Shows the device's diagnostics state; its tooltip tells the current state. */
final class StatusIndicator {
    private static final String[] STATES = { "Idle", "Running", "Done", "Stopped" };
    final JLabel component = new JLabel("State");
    private final Publisher state;

    StatusIndicator(Publisher state) {
        this.state = state;
        new PublisherBinder().bind(state, this.component, new TooltipUpdater(this));
    }

    static String getStateName(StatusIndicator owner) {
        if (!owner.state.hasValue()) {
            return null;
        }
        // The value indexes STATES, so it must be 0 to 3; with no value, the name is null.
        return STATES[((Number) owner.state.getValue()).intValue()];
    }
}
