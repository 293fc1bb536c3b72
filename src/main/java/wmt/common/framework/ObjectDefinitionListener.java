package wmt.common.framework;

/**
 * Hears that a device's object-definition version differs from the loaded one.
 */
public interface ObjectDefinitionListener
{
    void definitionChanged(DefinitionChangeEvent event);
}
