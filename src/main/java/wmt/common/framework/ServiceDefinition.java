package wmt.common.framework;

/**
 * What a service is made from: at least its name.
 */
public interface ServiceDefinition
{
    String getName();
}
