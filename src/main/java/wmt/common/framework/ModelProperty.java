package wmt.common.framework;

/**
 * A property of a model that changed.
 */
public interface ModelProperty
{
}
