package wmt.common.framework;

// A failure of the device framework that its caller is expected to handle.
public class FrameworkException extends Exception
{
    public FrameworkException(String message)
    {
        super(message);
    }
}
