package wmt.common.framework;

import java.util.ArrayList;
import java.util.List;

// A model that screens bind to and services keep: it says whether it is valid and tells its listeners of each change.
public abstract class Model implements ServiceDefinition, NamedValidatable
{
    private final List listeners = new ArrayList();
    private final List changeListeners = new ArrayList();

    /** The model's name; by default its class's. */
    public String getName()
    {
        return getClass().getSimpleName();
    }

    public abstract boolean isModelValid();

    public synchronized void addModelListener(ModelListener listener)
    {
        listeners.add(listener);
    }

    public synchronized void removeModelListener(ModelListener listener)
    {
        listeners.remove(listener);
    }

    public synchronized void addModelChangeListener(ModelChangeListener listener)
    {
        changeListeners.add(listener);
    }

    public synchronized void removeModelChangeListener(ModelChangeListener listener)
    {
        changeListeners.remove(listener);
    }

    /** Tells every listener that this model has changed. */
    protected void fireModelChanged()
    {
        List copy;
        List changes;
        synchronized (this)
        {
            copy = new ArrayList(listeners);
            changes = new ArrayList(changeListeners);
        }
        ModelEvent event = new ModelEvent(this);
        for (int i = 0; i < copy.size(); i++)
        {
            ((ModelListener) copy.get(i)).modelChanged(this, event);
        }
        for (int i = 0; i < changes.size(); i++)
        {
            ((ModelChangeListener) changes.get(i)).modelChanged(new ModelChangeEvent(this, getName(), null));
        }
    }
}
