package unnamed;

// Hands screens their models by key: its registry builds each once with the builder.
public class ModelSource {
    private final ModelRegistry registry = new ModelRegistry(null);

    public ModelSource(ModelBuilder builder) {
        registry.setBuilder(builder);
        registry.startListening();
    }

    public Object get(ModelKey key) {
        return registry.getModel(key, ProviderScope.LOCAL, true);
    }
}
