package wmt.common.framework;

/**
 * Ends a model load: on success the service's model is valid and prepared and the service is
 * ready; on failure the service is unavailable.
 */
final class LoadCallback implements ResultCallback
{
    private final ModelService owner;

    LoadCallback(ModelService owner)
    {
        this.owner = owner;
    }

    public void onResult(LoadStatus status, String[] names)
    {
        if (status.isOk())
        {
            ModelService.setModelValid(owner, true);
            ModelService.setPrepared(owner, true);
            ModelService.updateChangePending(owner, true, true);
            ModelService.fireBackendChanged(owner, 1, names);
            owner.onModelLoad();
            ModelService.activate(owner);
        } else
        {
            ModelService.setModelValid(owner, false);
            owner.onServiceUnavailable();
        }
    }
}
