/*
 * Runs the life cycle of one ManagedModel for a service. Preparing the service starts a model
 * request, and the result returns through deliverResult to the single pending ResultCallback.
 * Change notices go through fireChange, which does nothing while the model is LOADING and
 * otherwise records any pending change before informing listeners. Package-level static helpers
 * expose the private steps (loading, activation, the prepared, valid and pending flags) and send
 * backend-change events to registered ModelChangeListeners.
 */
package wmt.common.framework;

import unnamed.Checks;

public class ModelService extends BaseService implements ModelSource, ModelResultListener
{

    /**
     * Listener list
     */
    final javax.swing.event.EventListenerList listeners = new javax.swing.event.EventListenerList();
    // True if model state is valid
    boolean modelValid = false;
    // Accumulates the change flag passed to fireChange; read by isModelReady
    private boolean changePending = false;
    private boolean listening = true;
    // The model managed by this service
    private ManagedModel currentModel = null;
    // true once the model has been prepared
    boolean prepared = false;
    // Cleared whenever loading starts
    boolean pendingUpdate;
    final ServiceStateAdapter modelMonitor = new ServiceStateAdapter(this);
    ResultCallback resultCallback;


    public ModelService(ServiceDefinition definition)
    {
        super(definition);
        // modelMonitor is already set here because field initializers run right after
        // super(definition) returns.
        addServiceManagerSubscriber(this.modelMonitor);
    }

    public final void setModel(ManagedModel mm)
    {
        // The listener is removed from the previous model before it is added to mm, so this
        // service stays attached to one model at a time.
        Checks.notNull(mm);

        if (this.currentModel != null)
        {
            this.currentModel.removeListener(this);
        }

        this.currentModel = mm;
        this.currentModel.addListener(this);
    }

    public final void deliverResult(ModelResult p)
    {
        LoadStatus status = p.getStatus();
        String[] names = p.getNames();

        // Cleared before the callback runs, so a request that the result starts is not lost.
        ResultCallback callback = resultCallback;
        resultCallback = null;
        // A result that arrives with no callback pending, for example after clearModelState, is
        // dropped.
        if (callback != null)
        {
            callback.onResult(status, names);
        }
    }

    public final void addModelListener(ModelChangeListener listener)
    {
        this.listeners.add(ModelChangeListener.class, listener);
    }

    public final void removeModelListener(ModelChangeListener listener)
    {
        this.listeners.remove(ModelChangeListener.class, listener);
    }

    //
    // Local methods
    //

    public boolean isModelValid()
    {
        return modelValid;
    }

    /**
     * True if the model is prepared and a change is pending.
     */
    public final boolean isModelReady()
    {
        return this.prepared && this.changePending;
    }

    public final void reloadModel()
    {
        // Passing true with flag false leaves changePending as it was (changePending || false), so
        // a reload marks no change by itself and only notifies listeners.
        updateChangePending(true, false);
        fireChange(false, null, null);
    }

    public final void releaseModel()
    {
        this.clearModelState();
    }

    private void beginLoading()
    {
        // Only one request may be outstanding: starting a load or an update while a callback is
        // pending trips this assertion when assertions are enabled.
        assert resultCallback == null : "Model = " + this.getName();
        resultCallback = new LoadCallback(this);
        pendingUpdate = false;
        // The callback is installed before the request, so a result delivered during request()
        // still finds it.
        currentModel.request(1);
    }

    public final void beginUpdating()
    {
        assert resultCallback == null : "Model = " + this.getName();
        resultCallback = new UpdateCallback(this);
        this.currentModel.request(2);
    }

    public final boolean isListening()
    {
        return this.listening;
    }

    protected final void stopListening(boolean state)
    {
        listening = false;
    }

    public final void notifyModelChangeListeners()
    {
        fireChange(false, null, null);
    }

    public final void notifyModelChanged(boolean flag)
    {
        fireChange(flag, null, null);
    }

    protected final void notifyModelChangeListeners(String message, Object arg)
    {
        fireChange(false, message, arg);
    }

    /**
     * While the model is loading, nothing happens at all, including the changePending update.
     */
    private void fireChange(boolean arg, String propertyName, Object oldValue)
    {
        // no notifications while the model is loading
        if (currentModel != null && currentModel.getState() == ManagedModel.LOADING)
        {
            return;
        }
        // With arg true, changePending becomes true and stays true until it is cleared with
        // updateChangePending(service, false, ...). With arg false, it is unchanged.
        this.updateChangePending(true, arg);
        // The explicit super call reaches the base notifier. Without it, this class's own
        // notifyModelChangeListeners(String, Object) would call fireChange again and recurse.
        super.notifyModelChangeListeners(propertyName, oldValue);
    }

    protected void onModelLoad()
    {
    }

    protected void onModelUnload()
    {
    }

    public final void onModelRefresh()
    {
    }

    protected final void onServiceUnavailable()
    {
        // Listeners are notified through fireChange first, so nothing is sent while the model is
        // loading.
        notifyModelChangeListeners();
        super.onServiceUnavailable();
    }

    protected final void onPrepareService()
    {
        // If preparation is not possible or was already done, the service is marked prepared and
        // valid and activated at once, with no load. Otherwise loading starts, and the callback
        // handles the result.
        if (!canPrepare() || prepared)
        {
            prepared = true;
            modelValid = true;
            notifyModelChangeListeners();
            activate();
        } else
        {
            beginLoading();
        }
    }

    protected boolean canPrepare()
    {
        return true;
    }

    protected final void onCancelService()
    {
        stopListeningToMonitoredModels();
        clearModelState();
    }

    protected final void onRenewServiceInformation()
    {
        // With prepared false, the next onPrepareService loads the model again instead of
        // activating directly.
        this.prepared = false;
    }

    protected final void onDependantsReady()
    {
        super.onDependantsReady();
        onDependantsReadyHook();
    }

    protected void onDependantsReadyHook()
    {
    }

    private void activate()
    {
        startListeningToMonitoredModels();
        onServiceReady();
    }

    private void clearModelState()
    {
        currentModel.release();
        // Dropping the callback makes deliverResult ignore any result still in flight from the
        // released model.
        resultCallback = null;
    }

    /**
     * With b true, the flag can only be set and never cleared (false||true gives true, and
     * true||false stays true); only b false clears it.
     */
    private void updateChangePending(boolean b, boolean flag)
    {
        if (b)
        {
            changePending = changePending || flag;
        } else
        {
            changePending = false;
        }
    }

    // Marks or clears a pending update, as the flag says
    static boolean setPendingUpdate(ModelService service, boolean flag)
    {
        service.pendingUpdate = flag;
        return flag;
    }

    static void beginLoading(ModelService service)
    {
        service.beginLoading();
    }

    static void updateChangePending(ModelService service, boolean b, boolean flag)
    {
        service.updateChangePending(b, flag);
    }

    static void setModelValid(ModelService service, boolean valid)
    {
        service.modelValid = valid;
    }

    static void setPrepared(ModelService service, boolean isPrepared)
    {
        service.prepared = isPrepared;
    }

    static void activate(ModelService service)
    {
        service.activate();
    }

    // Sends a ServiceChangeEvent to every registered ModelChangeListener
    static void fireBackendChanged(ModelService service, int index, String[] names)
    {
        ServiceChangeEvent ce = new ServiceChangeEvent(service, service.getName(), index, names);
        Object[] lists = service.listeners.getListenerList();
        // EventListenerList stores class and listener pairs in one flat array, so stepping by 2
        // from the end visits each listener, most recently added first.
        for (int i = lists.length - 2; i >= 0; i -= 2)
        {
            if (lists[i] == ModelChangeListener.class)
            {
                ((ModelChangeListener) lists[i + 1]).backendChanged(ce);
            }
        }
    }
}
