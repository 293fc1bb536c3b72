package unnamed;

import portal.publishers.ConstantPublisher;
import portal.publishers.DefinitionLookup;
import portal.publishers.Publisher;

/** Publishers of the circuit screen. */
final class CircuitPublishers {
    private CircuitPublishers() {
    }

    /** True when the device has circuit settings, which the header then shows. */
    static Publisher createVisibility(ConfigContext context) {
        return new ConstantPublisher(Boolean.valueOf(DefinitionLookup.lookup(CircuitEditor.STANDARD) != null));
    }
}
