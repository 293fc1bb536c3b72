package wmt.common.framework;

/**
 * The outcome of a service request.
 */
public interface ServiceResult
{
    LoadStatus getStatus();
}
