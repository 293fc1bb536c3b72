/*
 * Connects a trading connection to a processor: opened sends a login line built from the owner and
 * the session, each received line goes to the processor with the connection's address, and closed
 * reports that address to the processor.
 */
package unnamed;

import wmt.common.framework.SessionType;

// Logs a trading connection in to its server and hands the server's lines to the processor.
public final class RequestHandler
{
    private final String m_owner;
    private final Processor m_processor;
    private final SessionType m_session;
    private final TradingConnection m_connection;

    public RequestHandler(String owner, Processor processor, SessionType session,
        TradingConnection connection)
    {
        m_owner = owner;
        m_processor = processor;
        m_session = session;
        m_connection = connection;
    }

    void opened()
    {
        // The session's string form is the last word of the login line.
        m_connection.send("LOGIN " + m_owner + " " + m_session);
    }

    void handle(String line)
    {
        m_processor.process(m_connection.getAddress(), line);
    }

    void closed()
    {
        m_processor.closed(m_connection.getAddress());
    }
}
