package unnamed;

import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

/** The text publisher a display factory made, handed on to a watcher. */
class PrimaryDisplayMapper implements ValueFunction {
    PrimaryDisplayMapper(EthernetPortPanel panel, Publisher display) {
    }

    public Object compute(Publisher[] inputs) {
        return inputs[0].getValue();
    }
}
