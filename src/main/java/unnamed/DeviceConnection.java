package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import wmt.common.framework.Connection;
import wmt.common.framework.ElementStateListener;
import wmt.common.framework.ManagedComponent;

/**
 * The device link of a connection's channels: each (re)connection tells the channels' listeners
 * to read their state again.
 */
public final class DeviceConnection implements Connection
{
    private final List listeners = new ArrayList();
    private DeviceContext context;

    public synchronized void connect(String host, int port)
    {
        close();
        context = new DeviceContext(new SnmpManager(host, port));
        for (Iterator it = listeners.iterator(); it.hasNext();)
        {
            ((ElementStateListener) it.next()).componentChanged();
        }
    }

    public synchronized void close()
    {
        if (context != null)
        {
            context.close();
            context = null;
        }
    }

    /**
     * The device as reached over this link; null while closed.
     */
    public synchronized DeviceContext getContext()
    {
        return context;
    }

    public synchronized void addComponentListener(ElementStateListener listener, ManagedComponent component)
    {
        listeners.add(listener);
    }
}
