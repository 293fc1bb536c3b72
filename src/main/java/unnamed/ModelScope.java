package unnamed;

/**
 * Whether a model is one for the whole device or one per component.
 */
public final class ModelScope
{
    public static final ModelScope DEVICE = new ModelScope("device");
    public static final ModelScope COMPONENT = new ModelScope("component");

    private final String name;

    private ModelScope(String name)
    {
        this.name = name;
    }

    public String toString()
    {
        return name;
    }
}
