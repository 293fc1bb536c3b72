package unnamed;

import portal.publishers.Publisher;
import syviza.definition.DataType;

// The publishers of one connection by data type: STATUS is the connection's own state, the
// others are the server's data.
public final class OperationFeeds
{
    private final DataFeed m_feed;
    private final ServerConnection m_connection;

    public OperationFeeds(DataFeed feed, ServerConnection connection)
    {
        m_feed = feed;
        m_connection = connection;
    }

    public Publisher feedFor(DataType type)
    {
        if (type == DataType.STATUS)
            return m_connection.getStatus();
        return m_feed.subscribe(Subscription.create(m_connection.getAddress(), type));
    }
}
