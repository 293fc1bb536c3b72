/*
 * Builds the status-line text from the controller's current run request.
 */
package portal.diagnostics.ethernet;

import portal.publishers.ValueFunction;
import portal.publishers.DataTable;
import portal.publishers.Publisher;

import unnamed.Messages;

final class StatusTextProvider implements ValueFunction {
    private DataTable ports;
    private DataTable channels;
    private DiagnosticsController owner;

    StatusTextProvider(DiagnosticsController owner, DataTable ports, DataTable channels) {
        this.owner = owner;
        this.ports = ports;
        this.channels = channels;
    }

    /**
     * The arguments are ignored. With the on flag set, the text gives both port and channel row
     * counts, otherwise only the channel count. The state must already hold a RunRequest or the
     * cast fails.
     */
    public final Object compute(Publisher[] args) {
        return ((RunRequest) this.owner.state.getValue()).isOn() ? String.valueOf(new StringBuffer().append(Messages.STATUS_PORTS.format(new String[0])).append(" ").append(this.ports.getRowCount()).append(Messages.STATUS_CHANNELS.format(new String[0])).append(" ").append(this.channels.getRowCount())) : new StringBuffer().append(Messages.STATUS_CHANNELS_ONLY.format(new String[0])).append(this.channels.getRowCount()).toString();
    }
}
