package wmt.common.framework;

/**
 * An element of the logical equipment model, of a component type.
 */
public interface LogicalElement extends FrameworkComponent
{
    ComponentType getType();
}
