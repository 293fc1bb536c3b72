package unnamed;

import portal.publishers.ConstantPublisher;
import portal.publishers.ValuePublisher;

// Whether a configuration item can be enabled: while it is active.
final class EnableConditions {
    private EnableConditions() {
    }

    static ValuePublisher create(ConfigModel config, ConfigScope scope, ItemDescriptor item) {
        return new ConstantPublisher(Boolean.valueOf(item.isActive()));
    }
}
