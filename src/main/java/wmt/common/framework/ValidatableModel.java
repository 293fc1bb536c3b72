package wmt.common.framework;

/**
 * A model whose validity changes and is told to its change listeners.
 */
public interface ValidatableModel extends NamedValidatable
{
}
