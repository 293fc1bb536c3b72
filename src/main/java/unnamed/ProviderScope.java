package unnamed;

// Where a model is looked for: built here, or asked of the parent registry.
public enum ProviderScope {
    LOCAL, PARENT
}
