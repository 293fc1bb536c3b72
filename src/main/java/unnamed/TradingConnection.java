/*
 * Passes each stage of a server connection on to a request handler set after construction:
 * opening, each received line and closing.
 */
package unnamed;

import wmt.common.framework.OwnerId;
import wmt.common.framework.ThreadContext;

// A server connection whose lines go to its request handler.
public final class TradingConnection extends ServerConnection
{
    /**
     * Must be set before the connection opens, since every callback calls it directly.
     */
    private RequestHandler m_handler;

    public TradingConnection(OwnerId owner, ThreadContext threads, byte channel)
    {
        // The owner id is handed to the base connection as its raw value.
        super(owner.getValue(), threads, channel);
    }

    public void setHandler(RequestHandler handler)
    {
        m_handler = handler;
    }

    public RequestHandler getHandler()
    {
        return m_handler;
    }

    protected void opened()
    {
        m_handler.opened();
    }

    protected void received(String line)
    {
        m_handler.handle(line);
    }

    protected void closed()
    {
        m_handler.closed();
    }
}
