package wmt.common.components;

/**
 * A device component or its description could not be read.
 */
public class ComponentException extends Exception
{

    public ComponentException(String message)
    {
        super(message);
    }
}
