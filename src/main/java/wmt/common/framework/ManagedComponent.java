package wmt.common.framework;

/**
 * A component whose state an ElementManager keeps and StatefulDisplays edit.
 */
public interface ManagedComponent
{
}
