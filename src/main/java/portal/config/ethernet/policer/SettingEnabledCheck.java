package portal.config.ethernet.policer;

import java.util.List;

import portal.publishers.Publisher;
import portal.publishers.PublisherFunction;

/** A setting is editable while there are ports to apply it to. */
final class SettingEnabledCheck implements PublisherFunction {
    SettingEnabledCheck(PortSettingsPanel owner) {
    }

    public Object compute(Publisher[] inputs) {
        return Boolean.valueOf(inputs[0].getValue() instanceof List && !((List) inputs[0].getValue()).isEmpty());
    }
}
