package unnamed;

import portal.config.ethernet.policer.PortConfigs;
import portal.publishers.PortDefinitionPublisher;
import portal.publishers.Publisher;
import portal.publishers.PublisherFunction;
import portal.publishers.TableSource;

// The device's ports, read from the port-key table.
public final class Ports {
    private Ports() {
    }

    /** The list of the device's port keys, once read. */
    static Publisher keys(Context context) {
        return new PortDefinitionPublisher((TableSource) PortConfigs.getPortKeyTable((DeviceContext) context), PortConfigs.PORT);
    }

    /** TRUE once the device's ports are read. */
    public static Publisher available(Context context) {
        return Bindings.map(new PublisherFunction() {
            public Object compute(Publisher[] inputs) {
                return Boolean.TRUE;
            }
        }, keys(context));
    }
}
