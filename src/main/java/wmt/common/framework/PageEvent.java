package wmt.common.framework;

/**
 * What happened on a page, carried by a DispatchedEvent.
 */
public interface PageEvent
{
}
