package wmt.common.framework;

/**
 * Told by a service when it is reloaded or shut down: prepare (a reload begins), resume (go on
 * after the reload), cancel (the service shuts down).
 */
public interface ServiceStateListener
{
    void prepareService();

    void resumeService();

    void cancelService();
}
