package wmt.common.framework;

/**
 * Ends a model update: the listeners hear what changed, or the model is no longer valid.
 */
final class UpdateCallback implements ResultCallback
{
    private final ModelService owner;

    UpdateCallback(ModelService owner)
    {
        this.owner = owner;
    }

    public void onResult(LoadStatus status, String[] names)
    {
        ModelService.setModelValid(owner, status.isOk());
        if (status.isOk())
        {
            ModelService.updateChangePending(owner, true, true);
            ModelService.fireBackendChanged(owner, 2, names);
        }
        owner.notifyModelChangeListeners();
    }
}
