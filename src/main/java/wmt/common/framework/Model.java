package wmt.common.framework;

/**
 * The definition of a model a service keeps.
 */
public interface Model extends ServiceDefinition
{
}
