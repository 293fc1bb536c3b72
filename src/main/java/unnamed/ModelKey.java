package unnamed;

// Names a model by its kind and scope; equal keys name the same model.
public final class ModelKey {
    /** The key of a model put into a registry from outside. */
    public static final ModelKey EXTERNAL = new ModelKey(null, null);

    private final PropertyKeys property;
    private final Scopes scope;

    public ModelKey(PropertyKeys property, Scopes scope) {
        this.property = property;
        this.scope = scope;
    }

    public PropertyKeys getProperty() {
        return property;
    }

    public boolean equals(Object o) {
        return o instanceof ModelKey && ((ModelKey) o).property == property && ((ModelKey) o).scope == scope;
    }

    public int hashCode() {
        return (property == null ? 0 : property.hashCode()) * 31 + (scope == null ? 0 : scope.hashCode());
    }
}
