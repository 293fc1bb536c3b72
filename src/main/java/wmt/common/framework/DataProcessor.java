package wmt.common.framework;

// Processes data that a connection's session produces.
public interface DataProcessor
{
}
