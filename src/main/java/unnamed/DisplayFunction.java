package unnamed;

import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

/** Asks a display factory again each time the port state changes. */
final class DisplayFunction implements ValueFunction {
    private final DisplayFactory factory;
    private final DeviceContext context;

    DisplayFunction(Publisher state, DisplayFactory factory, DeviceContext context) {
        this.factory = factory;
        this.context = context;
    }

    public Object compute(Publisher[] inputs) {
        return factory.create(context, inputs[0].getValue());
    }
}
