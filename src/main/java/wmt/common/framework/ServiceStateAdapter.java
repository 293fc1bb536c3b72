/*
 * Turns service state events into actions on the owning ModelService, reading the owner's
 * pendingUpdate flag and resultCallback directly.
 */
package wmt.common.framework;

final class ServiceStateAdapter
    implements ServiceStateListener
{
    /**
     * Acts only when no update is pending and a result callback is set: it marks an update pending
     * and releases the model, so a later resume starts loading.
     */
    public final void prepareService()
    {
        if(owner.pendingUpdate)
            return;
        if(owner.resultCallback != null)
        {
            ModelService.setPendingUpdate(owner, true);
            owner.releaseModel();
        }
    }

    public final void resumeService()
    {
        if(owner.pendingUpdate)
            ModelService.beginLoading(owner);
    }

    /**
     * Cancelling acts only on a pending update: it releases the model and tells the owner the
     * service is unavailable.
     */
    public final void cancelService()
    {
        if(owner.pendingUpdate)
        {
            owner.releaseModel();
            owner.onServiceUnavailable();
        }
    }

    private ServiceStateAdapter(ModelService service, byte byte0)
    {
        owner = service;
    }

    ServiceStateAdapter(ModelService service)
    {
        this(service, (byte)0);
    }

    private ModelService owner;
}
