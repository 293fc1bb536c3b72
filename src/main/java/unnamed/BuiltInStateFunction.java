/*
 * Computes a built-in port's state from the device status alone and ignores the inputs: link up
 * while the device is online, offline otherwise.
 */
package unnamed;

import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

/** A built-in port is up while the device answers. */
final class BuiltInStateFunction implements ValueFunction {
    private final DeviceStatus status;

    BuiltInStateFunction(PortId port, DeviceStatus status, DeviceContext context) {
        this.status = status;
    }

    public Object compute(Publisher[] inputs) {
        return status.isOnline() ? Messages.PORT_LINK_UP : Messages.PORT_OFFLINE;
    }
}
