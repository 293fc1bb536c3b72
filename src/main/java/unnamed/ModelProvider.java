package unnamed;

import wmt.common.framework.NamedValidatable;

// Hands out models by key and scope, building them on request when create is set.
public interface ModelProvider {
    NamedValidatable getModel(ModelKey key, ProviderScope scope, boolean create);
}
