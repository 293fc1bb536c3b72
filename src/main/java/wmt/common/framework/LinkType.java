package wmt.common.framework;

/**
 * How a secondary component is linked to its primary.
 */
public interface LinkType
{
}
