package wmt.common.framework;

/**
 * The device's object-definition version could not be read.
 */
public class ObjectDefinitionException extends Exception
{

    public ObjectDefinitionException()
    {
        super("object definitions unavailable");
    }
}
