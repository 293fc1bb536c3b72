package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import wmt.common.framework.ActivityListener;
import wmt.common.framework.Callback;
import wmt.common.framework.DispatchListener;
import wmt.common.framework.ModelChangeListener;
import wmt.common.framework.ModelDomain;
import wmt.common.framework.NamedValidatable;
import wmt.common.framework.ServiceModel;
import wmt.common.framework.StatusLevel;
import wmt.common.framework.ValidatableModel;

/**
 * Holds models by key and builds local ones on demand through a builder. Requests for other scopes
 * are forwarded to an alternate provider registered for that scope; a parent passed to the
 * constructor is registered under PARENT. A change listener set with setChangeListener is attached
 * to stored validatable models and to each model built later. A listener dispatcher created in the
 * constructor handles start and stop, as well as the dispatch, activity, service and callback
 * listeners. buildModel, setChangeListener and getModels synchronise on the registry.
 */
public final class ModelRegistry implements ModelProvider, ModelDomain {
    // The hierarchical parent model provider, or null if none
    private final ModelProvider parentProvider;

    // Alternate model providers by provider scope
    private Map alternateProviders = new HashMap();

    // Listener notification
    private final ListenerDispatcher listenerDispatcher;

    // The actual model data itself
    final Map models = new HashMap();

    // An object that can build a model on request, if it is available.
    private ModelBuilder builder = null;

    // The model listener attached to the validatable models
    private ModelChangeListener modelListener;

    public ModelRegistry(final ModelProvider parent) {
        // The dispatcher is given a callback that wraps this registry, and it is created before
        // the parent is registered.
        listenerDispatcher = new ListenerDispatcher(new RegistryDispatchCallback(this));
        this.parentProvider = parent;
        this.registerParentProvider();
    }

    /**
     * Also called after clearAlternateModelProviders so that the parent stays available under
     * PARENT after a clear.
     */
    private void registerParentProvider() {
        if (this.parentProvider != null) {
            this.addAlternateModelProvider(ProviderScope.PARENT, this.parentProvider);
        }
    }

    /**
     * Each scope holds one provider, so adding the same scope again replaces the previous one,
     * including the parent under PARENT. A provider registered under LOCAL is never consulted,
     * because getModel serves LOCAL itself.
     */
    public final void addAlternateModelProvider(
            final ProviderScope satisfies,
            final ModelProvider provider)
    {
        this.alternateProviders.put(satisfies, provider);
    }

    public final void clearAlternateModelProviders() {
        this.alternateProviders.clear();
        this.registerParentProvider();
    }

    public final void setBuilder(final ModelBuilder builder) {
        this.builder = builder;
    }

    /**
     * For LOCAL, the model comes from this registry's own map or builder, and create is not used,
     * so a missing model is always built. For any other scope, the registered provider is asked
     * with LOCAL and the same create flag; if none is registered, the result is null. For example,
     * getModel(k, PARENT, true) becomes parent.getModel(k, LOCAL, true), so forwarding goes only
     * one level.
     */
    public final NamedValidatable getModel(final ModelKey os,
                                           final ProviderScope type,
                                           final boolean create)
    {
        ArgumentChecks.checkNotNull(os, type);

        NamedValidatable model;
        if(type == ProviderScope.LOCAL) {
            model = this.buildModel(os);
        } else {
            final ModelProvider alternate = (ModelProvider)this.alternateProviders.get(type);
            if (alternate == null) {
                model = null;
            } else {
                model = alternate.getModel(os, ProviderScope.LOCAL, create);
            }
        }

        return model;
    }

    public final void putModel(final ModelKey os, final NamedValidatable model) {
        // The assert rejects other keys only when assertions are enabled. Unlike buildModel, this
        // put does not attach the change listener and is not synchronised.
        assert os == ModelKey.EXTERNAL;
        this.models.put(os, model);
    }

    /**
     * Returns the model for the key, building and registering it with the
     * builder if it is not present yet.
     *
     * @param os a ModelKey
     *
     * @return the model for the key, or null if the builder made none.
     *
     * @throws IllegalStateException if the builder is not set
     */
    private synchronized NamedValidatable buildModel(final ModelKey os) {
        // The check uses containsKey rather than get, so a key stored with a null model through
        // putModel returns null without calling the builder.
        if ( this.models.containsKey( os ) ) {
            return (NamedValidatable) this.models.get(os);
        }
        // This is reached only on a miss, so cached models are still served when no builder has
        // been set.
        if( this.builder == null ) {
            throw new IllegalStateException("Builder has not been set.");
        }
        // Build the model
        final NamedValidatable model = this.builder.build( os );
        // Map and listen
        if( model != null ) {
            // A null model is not cached, so the next request for that key calls the builder
            // again.
            this.models.put(os, model);
            if (this.modelListener != null) {
                // Every built model gets the listener, while setChangeListener only touches
                // ValidatableModel instances.
                model.addModelChangeListener(this.modelListener);
            }
        }
        return model;
    }

    public final void startListening() {
        this.listenerDispatcher.start(true);
    }

    public final void stopListening() {
        this.listenerDispatcher.stop();
    }

    public final void addDispatchListener(final DispatchListener listener) {
        this.listenerDispatcher.addDispatchListener(listener);
    }

    public final void addActivityListener(final ActivityListener listener) {
        this.listenerDispatcher.addActivityListener(listener);
    }

    public final void addServiceListener(final ServiceModel listener) {
        this.listenerDispatcher.addService(listener);
    }

    public final void removeServiceListener(final ServiceModel listener) {
        this.listenerDispatcher.removeService(listener);
    }

    public final StatusLevel getListenerState() {
        return this.listenerDispatcher.getStatus();
    }

    /**
     * The old listener is swapped for the new one on each stored ValidatableModel, and null just
     * removes the old one. Setting the same listener again removes it and adds it back, so it is
     * not attached twice. With assertions on, only a first setting or the same listener is
     * allowed.
     */
    public final synchronized void setChangeListener(final ModelChangeListener listener) {
        // Set to be listening, and listen to everything so far
        assert this.modelListener == null || this.modelListener == listener;
        for (final Iterator it = this.models.values().iterator(); it.hasNext();) {
            final NamedValidatable candidate = (NamedValidatable) it.next();
            if (candidate instanceof ValidatableModel) {
                if (this.modelListener != null) {
                    candidate.removeModelChangeListener(this.modelListener);
                }
                if (listener != null) {
                    candidate.addModelChangeListener(listener);
                }
            }
        }
        this.modelListener = listener;
    }

    /**
     * modelType 0 returns every model, 1 returns ValidatableModel instances and 2 returns
     * ServiceModel instances. Any other value gives an empty list. A new list is returned each
     * time.
     */
    public final synchronized List getModels(final int modelType) {
        final List list = new ArrayList();
        for (final Iterator it = this.models.values().iterator(); it.hasNext();) {
            final NamedValidatable candidate = (NamedValidatable) it.next();
            boolean add = false;
            switch (modelType) {
            case 0:
                add = true;
                break;
            case 1:
                add = candidate instanceof ValidatableModel;
                break;
            case 2:
                add = candidate instanceof ServiceModel;
                break;
            }
            if (add) {
                list.add(candidate);
            }
        }
        return list;
    }

    public final String toString() {
        return super.toString() + " DOMAIN:[]";
    }

    public final void addCallback(final Callback listener) {
        this.listenerDispatcher.addCallback( listener );
    }

    // Asks every registered service model to renew its service information
    static void renewServiceModels(final ModelRegistry registry) {
        // Not synchronised, unlike getModels. It iterates directly over the map's values while
        // each service model renews.
        for (final Iterator it = registry.models.values().iterator(); it.hasNext();) {
            final Object candidate = it.next();
            if (candidate instanceof ServiceModel) {
                ((ServiceModel) candidate).renewServiceInformation();
            }
        }
    }
}
