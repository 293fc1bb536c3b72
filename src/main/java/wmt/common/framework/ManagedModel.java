package wmt.common.framework;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A model that loads its data on a worker thread when asked (request 1 loads, 2 updates) and
 * hands the result to its listeners; state 1 while a request runs. A result that comes after a
 * release is dropped.
 */
public abstract class ManagedModel
{
    public static final int IDLE = 0;
    public static final int LOADING = 1;

    private final String name;
    private final List listeners = new ArrayList();
    private int state = IDLE;
    private int generation;

    protected ManagedModel(String name)
    {
        this.name = name;
    }

    public final synchronized void addListener(ModelResultListener listener)
    {
        listeners.add(listener);
    }

    public final synchronized void removeListener(ModelResultListener listener)
    {
        listeners.remove(listener);
    }

    public final synchronized int getState()
    {
        return state;
    }

    public final void request(final int kind)
    {
        final int ticket;
        synchronized (this)
        {
            state = LOADING;
            ticket = ++generation;
        }
        Thread worker = new Thread("model-" + name)
        {
            public void run()
            {
                ModelResult result;
                try
                {
                    result = new ModelResult(LoadStatus.OK, load(kind));
                }
                catch (Exception e)
                {
                    result = new ModelResult(LoadStatus.FAILED, new String[0]);
                }
                deliver(ticket, result);
            }
        };
        worker.setDaemon(true);
        worker.start();
    }

    private void deliver(int ticket, ModelResult result)
    {
        List receivers;
        synchronized (this)
        {
            if (ticket != generation)
            {
                return;
            }
            state = IDLE;
            receivers = new ArrayList(listeners);
        }
        for (Iterator it = receivers.iterator(); it.hasNext();)
        {
            ((ModelResultListener) it.next()).deliverResult(result);
        }
    }

    /**
     * Drops a request in progress and the loaded data.
     */
    public final void release()
    {
        synchronized (this)
        {
            generation++;
            state = IDLE;
        }
        clear();
    }

    /**
     * Reads the model's data (kind 1: load, 2: update) and returns the names of what it read.
     */
    protected abstract String[] load(int kind) throws Exception;

    protected abstract void clear();
}
