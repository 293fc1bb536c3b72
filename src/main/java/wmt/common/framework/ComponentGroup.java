package wmt.common.framework;

/**
 * A group of equipment components.
 */
public interface ComponentGroup
{
}
