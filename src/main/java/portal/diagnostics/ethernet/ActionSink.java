/*
 * Adapts the run-listener interface to the controller: each start call publishes a new RunRequest
 * into the owner's shared state publisher. Progress and total always report 0, busy always reports
 * false, and setEnabled does nothing.
 */
package portal.diagnostics.ethernet;

import portal.ui.widgets.RunListener;

final class ActionSink implements RunListener {
    private DiagnosticsController owner;

    ActionSink(DiagnosticsController owner) {
        this.owner = owner;
    }

    public final void setEnabled(boolean enabled) {
    }

    public final void start() {
        // A plain start asks for PRIMARY_COUNT with no parameters and the on flag false.
        this.owner.state.setValue(new RunRequest(ConfigKey.PRIMARY_COUNT, new Object[0], false));
    }

    public final void startWith(ConfigKey key, Object[] params, boolean on) {
        this.owner.state.setValue(new RunRequest(key, params, on));
    }

    public final int getProgress() {
        return 0;
    }

    public final int getTotal() {
        return 0;
    }

    public final boolean isBusy() {
        return false;
    }
}
