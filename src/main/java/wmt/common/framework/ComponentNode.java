package wmt.common.framework;

/**
 * A node of the equipment component tree.
 */
public interface ComponentNode
{
}
