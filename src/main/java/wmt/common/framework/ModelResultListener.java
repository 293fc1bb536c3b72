package wmt.common.framework;

/**
 * Receives the results of a ManagedModel's requests.
 */
public interface ModelResultListener
{
    void deliverResult(ModelResult result);
}
