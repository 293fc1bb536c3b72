/*
 * Builds a panel showing a market-data server's state. It opens a trading connection through a
 * ConnectionFactory, joins it with the feed in a DataHub, then binds a header line and one
 * StatusCell per Cell value to the hub's publishers.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.ui.widgets.SourceBinder;
import wmt.common.framework.OwnerId;
import wmt.common.framework.ThreadContext;
import wmt.common.gui.views.ViewPanel;

// The market overview: the server's status, balance and summary, and one StatusCell per cell, fed
// by a trading connection to the market-data server.
public final class MarketOverview extends ViewPanel
{
    private final ServerConnection m_connection;

    public MarketOverview(String host, int port)
    {
        super(new BorderLayout());
        setOpaque(true);
        DataFeed feed = new DataFeed();
        ConnectionFactory factory = new ConnectionFactory(feed, null, null, null,
            new ThreadContext(), null);
        // The cast assumes the TRADING connection is a ServerConnection; the current OS user name
        // becomes its owner.
        m_connection = (ServerConnection) factory.getConnection(ConnectionType.TRADING,
            new OwnerId(System.getProperty("user.name")));
        try
        {
            m_connection.connect(host, port);
        }
        catch (IOException e)
        {
            // the status shows offline and the cells stay empty
        }
        final DataHub hub = new DataHub(feed, m_connection);

        final JLabel header = new JLabel(" ");
        header.setBorder(BorderFactory.createEmptyBorder(6, 8, 6, 8));
        // Whenever the binder fires, the whole header is rebuilt from all three publishers, so
        // which of them changed does not matter.
        new SourceBinder().bind(new Publisher[] { hub.getStatus(), hub.getBalance(), hub.getSummary() },
            header, new Trigger()
            {
                public void fire()
                {
                    header.setText(m_connection.getAddress() + ": " + text(hub.getStatus())
                        + "   Balance " + text(hub.getBalance()) + "   " + text(hub.getSummary()));
                }
            });
        add(header, BorderLayout.NORTH);

        JPanel cells = new JPanel(new GridBagLayout());
        // One column per Cell constant, in declaration order, all in row 0.
        Cell[] all = Cell.values();
        for (int i = 0; i < all.length; i++)
        {
            Publisher row = hub.getHandler(all[i]).getPublisher();
            // Each cell gets four fields derived from its row publisher, plus the hub's shared
            // quotes and status publishers.
            StatusCell cell = new StatusCell(all[i], null,
                new DerivedPublisher(new RowField("online", true), row),
                new DerivedPublisher(new RowField("rx", false), row),
                new DerivedPublisher(new RowField("tx", false), row),
                new IndicatorBinder(), SizeMode.SQUARE, hub.getQuotes(), hub.getStatus(),
                new DerivedPublisher(new RowField("alarm", true), row));
            // The last column takes the spare width and every cell the spare height, so the cells
            // sit at the top left.
            cells.add(cell.getComponent(), new GridBagConstraints(i, 0, 1, 1,
                i == all.length - 1 ? 1.0 : 0.0, 1.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(8, 8, 8, 8), 0, 0));
        }
        add(cells, BorderLayout.CENTER);
    }

    private static String text(Publisher publisher)
    {
        // Shows - for a publisher with no value yet, for instance before the server has sent a
        // status.
        return publisher.hasValue() ? String.valueOf(publisher.getValue()) : "-";
    }

    /** Closes the connection to the server. */
    public void close()
    {
        // Releases the connection opened in the constructor.
        m_connection.close();
    }
}
