/*
 * Turns a port's polled link state into a status message: offline whenever the device status is
 * not online, otherwise link up when the state's integer value is 1 and link down for any other
 * number.
 */
package unnamed;

import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

/** A port's polled link state (1 up), offline while the device does not answer. */
final class PolledStateFunction implements ValueFunction {
    private final Publisher linkState;
    private final DeviceStatus status;

    PolledStateFunction(Publisher linkState, DeviceStatus status, DeviceContext context) {
        this.linkState = linkState;
        this.status = status;
    }

    public Object compute(Publisher[] inputs) {
        if (!status.isOnline()) {
            return Messages.PORT_OFFLINE;
        }
        return ((Number) linkState.getValue()).intValue() == 1 ? Messages.PORT_LINK_UP : Messages.PORT_LINK_DOWN;
    }
}
