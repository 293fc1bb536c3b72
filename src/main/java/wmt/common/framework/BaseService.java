/*
 * Drives a shared life cycle for interdependent services under one global lock: stopped,
 * preparing, ready or unavailable. start recursively starts service dependencies and prepares this
 * service once they are all ready. Otherwise the last dependency to become ready triggers the
 * preparation through its dependants list. reload and shutdown signal state subscribers, and a
 * ready service notifies its ModelChangeListeners. A service can also listen to monitored models
 * and react through onMonitoredModelChange.
 */
package wmt.common.framework;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.event.EventListenerList;

import unnamed.Checks;

/**
 * A service with a life cycle: start() prepares it once every service it depends on is ready,
 * reload() prepares it again, shutdown() cancels it. Tells its ModelChangeListeners of changes.
 */
public abstract class BaseService extends MonitoredService
{
    /**
     * These names are indexed by the state codes below, so codes and array order must stay
     * aligned.
     */
    private static final String[] STATES = {"stopped", "preparing", "ready", "unavailable"};
    static final int STOPPED = 0;
    static final int PREPARING = 1;
    static final int READY = 2;
    static final int UNAVAILABLE = 3;
    // One lock for every service's life cycle, as services wait on each other
    private static final Object LOCK = new Object();

    private final ServiceDefinition definition;
    /**
     * This list may hold any objects; only BaseService entries gate preparation and get started.
     */
    private final List dependencies = new ArrayList();
    /**
     * This list is filled by other services' addServiceDependencies, so onServiceReady can wake
     * waiting services.
     */
    private final List dependants = new ArrayList();
    private final List monitoredModels = new ArrayList();
    private final List subscribers = new ArrayList();
    private final EventListenerList changeListeners = new EventListenerList();
    /**
     * This listener funnels both kinds of event into onMonitoredModelChange; a backend change
     * arrives as an event with no property name or old value.
     */
    private final ModelChangeListener monitor = new ModelChangeListener()
    {
        public void modelChanged(ModelChangeEvent event)
        {
            onMonitoredModelChange(event);
        }

        public void backendChanged(ServiceChangeEvent event)
        {
            onMonitoredModelChange(new ModelChangeEvent(event.getSource(), null, null));
        }
    };
    /**
     * The state is read and written under LOCK, except in onServiceReady's check of dependants,
     * which already holds it.
     */
    private int state = STOPPED;

    protected BaseService(ServiceDefinition definition)
    {
        Checks.notNull(definition);
        this.definition = definition;
    }

    public String getName()
    {
        return definition.getName();
    }

    public String toString()
    {
        synchronized (LOCK)
        {
            return getName() + " (" + STATES[state] + ")";
        }
    }

    public final void addServiceDependencies(Object dependency)
    {
        addServiceDependencies(dependency, false);
    }

    /**
     * A service dependency must be ready before this service prepares; other objects are only kept.
     */
    public final void addServiceDependencies(Object dependency, boolean required)
    {
        synchronized (LOCK)
        {
            dependencies.add(dependency);
            if (dependency instanceof BaseService)
            {
                ((BaseService) dependency).dependants.add(this);
            }
        }
    }

    public final void addMonitoredModel(BaseService model)
    {
        // This is not under LOCK, and it takes effect only at the next
        // startListeningToMonitoredModels.
        monitoredModels.add(model);
    }

    public final void addServiceManagerSubscriber(ServiceStateListener listener)
    {
        subscribers.add(listener);
    }

    public void addModelChangeListener(ModelChangeListener listener)
    {
        changeListeners.add(ModelChangeListener.class, listener);
    }

    public void removeModelChangeListener(ModelChangeListener listener)
    {
        changeListeners.remove(ModelChangeListener.class, listener);
    }

    public void notifyModelChangeListeners()
    {
        notifyModelChangeListeners(null, null);
    }

    protected void notifyModelChangeListeners(String propertyName, Object oldValue)
    {
        ModelChangeEvent event = new ModelChangeEvent(this, propertyName, oldValue);
        Object[] list = changeListeners.getListenerList();
        // EventListenerList stores class and listener pairs, so stepping back by two from the last
        // pair calls the most recently added listener first.
        for (int i = list.length - 2; i >= 0; i -= 2)
        {
            ((ModelChangeListener) list[i + 1]).modelChanged(event);
        }
    }

    /**
     * The state the service is in now; only a ready one is available.
     */
    public final ServiceState getServiceState()
    {
        synchronized (LOCK)
        {
            return new ServiceState(STATES[state], state == READY);
        }
    }

    public boolean isServiceReady()
    {
        synchronized (LOCK)
        {
            return state == READY;
        }
    }

    /**
     * Starts the services this one depends on, then prepares this one once they are ready.
     */
    public final void start()
    {
        synchronized (LOCK)
        {
            // State turns PREPARING before dependencies are started, so a repeated start or a
            // dependency cycle returning here stops at this check.
            if (state != STOPPED)
            {
                return;
            }
            register(this);
            state = PREPARING;
            for (Iterator it = dependencies.iterator(); it.hasNext();)
            {
                Object dependency = it.next();
                if (dependency instanceof BaseService)
                {
                    ((BaseService) dependency).start();
                }
            }
            // If any dependency is not ready, this service stays PREPARING until the last one
            // calls onDependantsReady through onServiceReady.
            if (dependenciesReady())
            {
                onPrepareService();
            }
        }
    }

    /**
     * A load in progress is restarted; a prepared service renews its information and prepares again.
     */
    public final void reload()
    {
        synchronized (LOCK)
        {
            if (state == STOPPED)
            {
                return;
            }
            // A reload during preparation only sends the prepare and resume signals to
            // subscribers; the service itself is not prepared again.
            if (state == PREPARING)
            {
                fire(0);
                fire(1);
                return;
            }
            // A ready or unavailable service renews its information and goes back through
            // preparation, waiting again if a dependency is not ready.
            onRenewServiceInformation();
            state = PREPARING;
            if (dependenciesReady())
            {
                onPrepareService();
            }
        }
    }

    public final void shutdown()
    {
        synchronized (LOCK)
        {
            if (state == STOPPED)
            {
                return;
            }
            // Subscribers hear the cancel before onCancelService runs. Dependencies and dependants
            // are not shut down here.
            fire(2);
            onCancelService();
            state = STOPPED;
            unregister(this);
        }
    }

    private void fire(int signal)
    {
        // The subscribers are copied so a listener may subscribe during the round. Signal 0 means
        // prepare, 1 means resume and any other value means cancel.
        for (Iterator it = new ArrayList(subscribers).iterator(); it.hasNext();)
        {
            ServiceStateListener listener = (ServiceStateListener) it.next();
            if (signal == 0)
            {
                listener.prepareService();
            } else if (signal == 1)
            {
                listener.resumeService();
            } else
            {
                listener.cancelService();
            }
        }
    }

    private boolean dependenciesReady()
    {
        for (Iterator it = dependencies.iterator(); it.hasNext();)
        {
            Object dependency = it.next();
            if (dependency instanceof BaseService && !((BaseService) dependency).isServiceReady())
            {
                return false;
            }
        }
        return true;
    }

    /**
     * By default a service is ready as soon as its dependencies are.
     */
    protected void onPrepareService()
    {
        // This is the only way state becomes READY, so an override must call onServiceReady
        // itself, for example after an asynchronous load.
        onServiceReady();
    }

    protected void onServiceReady()
    {
        synchronized (LOCK)
        {
            state = READY;
            // Example: if A depends on B and C and B becomes ready first, A keeps waiting; when C
            // becomes ready, A's dependencies all pass and A prepares, which may cascade further.
            for (Iterator it = new ArrayList(dependants).iterator(); it.hasNext();)
            {
                BaseService dependant = (BaseService) it.next();
                if (dependant.state == PREPARING && dependant.dependenciesReady())
                {
                    dependant.onDependantsReady();
                }
            }
        }
        // Listeners are told after LOCK is released, so they run without holding it.
        notifyModelChangeListeners();
    }

    protected void onServiceUnavailable()
    {
        synchronized (LOCK)
        {
            // Unavailable is not ready, and dependants are not woken; reload moves the service
            // back into preparation.
            state = UNAVAILABLE;
        }
    }

    /**
     * Every dependency is ready: prepare.
     */
    protected void onDependantsReady()
    {
        onPrepareService();
    }

    protected void onCancelService()
    {
    }

    public void renewServiceInformation()
    {
        onRenewServiceInformation();
    }

    protected void onRenewServiceInformation()
    {
    }

    protected void onMonitoredModelChange(ModelChangeEvent event)
    {
    }

    protected final void startListeningToMonitoredModels()
    {
        // Each call adds the monitor again without a duplicate check, so start and stop calls must
        // be paired.
        for (Iterator it = monitoredModels.iterator(); it.hasNext();)
        {
            ((BaseService) it.next()).addModelChangeListener(monitor);
        }
    }

    protected final void stopListeningToMonitoredModels()
    {
        for (Iterator it = monitoredModels.iterator(); it.hasNext();)
        {
            ((BaseService) it.next()).removeModelChangeListener(monitor);
        }
    }
}
