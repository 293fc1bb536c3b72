/*
 * Keeps a device connection's description as model state: load reads it from the device and clear
 * drops it. Availability and connection status both follow from whether a description is held.
 */
package unnamed;

import wmt.common.framework.ConnectionStatus;
import wmt.common.framework.ManagedModel;

/**
 * A device connection's settings as a model: its address, and the description and status read
 * from the device when the model loads.
 */
public final class ConnectionSettings extends ManagedModel
{
    private final DeviceConnection connection;
    private String description;

    public ConnectionSettings(DeviceConnection connection)
    {
        super("connection");
        this.connection = connection;
    }

    protected String[] load(int kind) throws Exception
    {
        // The device read happens outside the lock, so readers of the description are not held up
        // while it runs; only the assignment is synchronized.
        Object text = connection.getContext().getManager().get("1.3.6.1.2.1.1.1.0");
        synchronized (this)
        {
            // String.valueOf turns a null reply into the text null, which still counts as
            // available.
            description = String.valueOf(text);
        }
        return new String[] {"description"};
    }

    protected synchronized void clear()
    {
        description = null;
    }

    public synchronized boolean isAvailable()
    {
        return description != null;
    }

    public ConnectionStatus getStatus()
    {
        return isAvailable() ? ConnectionStatus.CONNECTED : ConnectionStatus.DISCONNECTED;
    }

    public String getAddress()
    {
        DeviceContext context = connection.getContext();
        return context == null ? null : context.getDeviceName();
    }

    public synchronized String getDescription()
    {
        return description;
    }
}
