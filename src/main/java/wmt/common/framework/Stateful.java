package wmt.common.framework;

/**
 * An equipment part that has a state.
 */
public interface Stateful
{
}
