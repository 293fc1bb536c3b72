package unnamed;

// A component that reports mouse events to a MouseHandler.
public interface EventNotifier
{
}
