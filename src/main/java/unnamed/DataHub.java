/*
 * Gathers the data streams for one server connection into a single holder of publishers. The
 * constructor builds subscription filters for the connection's address, subscribes each one to the
 * feed and wraps some results in converters. It then derives a summary from orders and positions
 * and creates a CellHandler for each of six Cell values, whose publishers are merged into one.
 * Every publisher is assigned once in the constructor and afterwards only read through the
 * getters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import portal.publishers.ConvertedPublisher;
import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import syviza.definition.DataType;

public final class DataHub
{
    public Publisher getBalance ()
    {
        return m_balance;
    }
    public Publisher getTotal ()
    {
        return m_total;
    }
    public Publisher getHistory ()
    {
        return m_history;
    }
    public Publisher getOrders ()
    {
        return m_orders;
    }
    public Publisher getPositions ()
    {
        return m_positions;
    }
    public Publisher getQuotes ()
    {
        return m_quotes;
    }
    public Publisher getSummary ()
    {
        return m_summary;
    }
    public Publisher getAlerts ()
    {
        return m_alerts;
    }
    /**
     * Returns the handler built in the constructor for that cell. For a Cell that is not one of
     * the six registered keys it returns null, because HashMap.get returns null on a miss.
     */
    public CellHandler getHandler (Cell _cellType)
    {
        return (CellHandler)m_handlers.get (_cellType);
    }
    public Publisher getAllHandlers ()
    {
        return m_allHandlers;
    }
    
    public Publisher getStatus ()
    {
        return m_status;
    }
    
    public DataHub(DataFeed _feed, ServerConnection _connection)
    {
        // Balance is subscribed with the plain create, whereas the six filters below all use
        // createThrottled with the same 4000 value.
        Subscription balanceFilter = Subscription.create(_connection.getAddress(),
                DataType.BALANCE); 
        Subscription totalFilter = Subscription.createThrottled(_connection.getAddress(),
                DataType.TOTAL, 4000);
        Subscription historyFilter = Subscription.createThrottled(_connection.getAddress(),
                DataType.HISTORY, 4000);
        Subscription ordersFilter = Subscription.createThrottled(_connection.getAddress(),
        		DataType.ORDERS, 4000);
        Subscription positionsFilter = Subscription.createThrottled(_connection.getAddress(),
                DataType.POSITIONS, 4000);
        Subscription quotesFilter = Subscription.createThrottled(_connection.getAddress(),
                DataType.QUOTES, 4000);
        Subscription alertsFilter = Subscription.createThrottled(_connection.getAddress(),
                DataType.ALERTS, 4000);
        
        m_balance = new ConvertedPublisher (
            _feed.subscribe(balanceFilter),
            new ViewModeConverter(true));
        
        // Status does not come from a filter on the feed. It comes from OperationFeeds built on
        // the same feed and connection, and is then converted in the same way as balance.
        OperationFeeds operations = new OperationFeeds(_feed, _connection);
        Publisher status = operations.feedFor(DataType.STATUS); 
        
        m_status = new ConvertedPublisher(status, new ViewModeConverter (true));
        
        // Total, history and alerts are exposed as the subscriptions themselves, with no
        // converter.
        m_total = _feed.subscribe(totalFilter);
        m_history = _feed.subscribe(historyFilter);
        m_orders = new ConvertedPublisher (
            _feed.subscribe(ordersFilter),
            new RowConverter ());
        m_positions = new ConvertedPublisher (
        _feed.subscribe(positionsFilter),
            new RowConverter ());
        m_quotes = new ConvertedPublisher (
        _feed.subscribe(quotesFilter),
            new QuoteConverter () );
        m_alerts = _feed.subscribe(alertsFilter);
        
        // The summary is derived from the converted orders and positions publishers, so m_orders
        // and m_positions must already be assigned at this point. SummaryFunction also receives
        // this hub while the constructor is still running.
        m_summary = new DerivedPublisher (
                new SummaryFunction(this), m_orders, m_positions);

        // Each handler receives the hub itself along with the feed and connection. m_handlers is
        // already initialised by its field initializer before this body runs.
        this.m_handlers.put (
            Cell.FIRST, new CellHandler(_feed, _connection, Cell.FIRST, this));
        this.m_handlers.put (
            Cell.SECOND, new CellHandler(_feed, _connection, Cell.SECOND, this));
        this.m_handlers.put (
            Cell.THIRD, new CellHandler(_feed, _connection, Cell.THIRD, this));
        this.m_handlers.put (
            Cell.FOURTH, new CellHandler(_feed, _connection, Cell.FOURTH, this));
        this.m_handlers.put (
            Cell.FIFTH, new CellHandler(_feed, _connection, Cell.FIFTH, this));
        this.m_handlers.put (
            Cell.SIXTH, new CellHandler(_feed, _connection, Cell.SIXTH, this));
        
        // HashMap iteration order is unspecified, so the merged publisher gets its inputs in no
        // guaranteed Cell order.
        ArrayList publishers = new ArrayList ();
        for (Iterator i = this.m_handlers.values().iterator(); i.hasNext();)
        {
            CellHandler h = (CellHandler) i.next();
            publishers.add(h.getPublisher());
        }
        
        m_allHandlers = new DerivedPublisher (new MergeFunction(),
            (Publisher [])publishers.toArray (new Publisher [publishers.size()]));
                
    }

    // -----------------------------------------------------------------
    
    

    private final Publisher m_status;
    
    private final Publisher m_total;

    private final Publisher m_history;
    private final Publisher m_orders;
    private final Publisher m_positions;
    private final Publisher m_quotes;
    private final Publisher m_summary;
    private final Publisher m_alerts;
 
    private final Publisher m_allHandlers;

    /**
     * Maps each Cell key to its CellHandler. The map uses raw types, so getHandler casts on read.
     */
    private final Map m_handlers = new HashMap ();
    private final Publisher m_balance;
}
