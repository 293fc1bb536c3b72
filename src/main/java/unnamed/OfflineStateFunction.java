package unnamed;

import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

/** The state of a port on a device that does not answer. */
final class OfflineStateFunction implements ValueFunction {
    private final String device;

    OfflineStateFunction(String device) {
        this.device = device;
    }

    public Object compute(Publisher[] inputs) {
        return Messages.PORT_OFFLINE;
    }
}
