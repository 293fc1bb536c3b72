package unnamed;

/**
 * The kinds of model an equipment component asks its ReactorContext for.
 */
public final class ModelType
{
    public static final ModelType LABEL = new ModelType("label");
    public static final ModelType DUAL_PROTECTION = new ModelType("dual protection");
    public static final ModelType PHYSICAL_COMPONENTS = new ModelType("physical components");

    private final String name;

    private ModelType(String name)
    {
        this.name = name;
    }

    public String toString()
    {
        return name;
    }
}
