package unnamed;

import wmt.common.framework.Callback;

// Each notification round asks the registry's service models to renew their service information.
final class RegistryDispatchCallback implements Callback {
    private final ModelRegistry registry;

    RegistryDispatchCallback(ModelRegistry registry) {
        this.registry = registry;
    }

    public void run() {
        ModelRegistry.renewServiceModels(registry);
    }
}
