package unnamed;

import portal.publishers.Publisher;
import portal.publishers.DefinitionBase;
import portal.publishers.ValuePublisher;

/** A device context for a configuration screen's settings; it shares the device of its parent. */
public class ConfigContext extends DeviceContext {
    /** The settings of the port the screen edits (a PortSettings), from its model; null without a model. */
    public final Publisher settings;
    private final ConfigScope scope;

    public ConfigContext(DeviceContext parent) {
        super(parent);
        this.settings = null;
        this.scope = new ConfigScope(parent, null, false);
    }

    public ConfigContext(ConfigModel model, ConfigScope scope) {
        super(scope.getContext());
        this.settings = model.getCurrent();
        this.scope = scope;
    }

    public ConfigScope getScope() {
        return scope;
    }

    /** The publisher of a device value of this context. */
    public ValuePublisher publisherFor(DefinitionBase key) {
        return getPublisher(key);
    }
}
