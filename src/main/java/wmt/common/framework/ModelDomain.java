package wmt.common.framework;

/**
 * A place that keeps the models of one domain, such as a device connection.
 */
public interface ModelDomain
{
}
