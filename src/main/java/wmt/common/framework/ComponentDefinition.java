package wmt.common.framework;

/**
 * What a logical component is made from: the name its user gave it (may be empty).
 */
public final class ComponentDefinition implements ServiceDefinition
{
    private final String name;

    public ComponentDefinition(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }
}
