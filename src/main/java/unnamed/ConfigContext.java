package unnamed;

import portal.publishers.DefinitionBase;
import portal.publishers.ValuePublisher;

/** A device context for a configuration screen's settings; it shares the device of its parent. */
public class ConfigContext extends DeviceContext {
    public ConfigContext(DeviceContext parent) {
        super(parent);
    }

    /** The publisher of a device value of this context. */
    public ValuePublisher publisherFor(DefinitionBase key) {
        return getPublisher(key);
    }
}
