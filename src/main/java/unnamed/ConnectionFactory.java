/*
 * Builds connections for the factory base class. A TRADING request gets a TradingConnection with a
 * RequestHandler installed on it, and every other type goes to the base class's createDefault. The
 * constructor only forwards its six collaborators to the base, and createConnection reads them
 * back through the base getters.
 */
package unnamed;

import wmt.common.framework.Connection;
import wmt.common.framework.DataProcessor;
import wmt.common.framework.Generator;
import wmt.common.framework.OwnerId;
import wmt.common.framework.SessionType;
import wmt.common.framework.SuperSession;
import wmt.common.framework.ThreadContext;

public final class ConnectionFactory extends ConnectionFactoryBase {
    public ConnectionFactory(
    	Processor processor, Loader loader,
            DataProcessor dataProcessor,
            Generator generator,
            ThreadContext threadContext, SuperSession superSession)
    {
        super (
            processor, loader, 
            dataProcessor, generator, 
            threadContext, superSession);
    }

    protected final Connection createConnection(
        ConnectionType type, OwnerId ownerId)
    {
        // The comparison is by reference, so only the TRADING constant takes this branch. Any
        // other type, including null, falls through to createDefault.
        if (type == ConnectionType.TRADING) {
            ThreadContext threadContext = this.getThreadContext();
            this.getSuperSession();
            TradingConnection connection = new TradingConnection (
                ownerId, threadContext, (byte)0);
            // The handler is keyed by the owner id's value and uses the PRIMARY session type. It
            // also holds the connection it is installed on, so the connection and the handler
            // refer to each other.
            connection.setHandler (new RequestHandler (
                ownerId.getValue(), this.getProcessor(),
                    SessionType.PRIMARY, connection));
            return connection;
        }
		else
            return this.createDefault(type, ownerId);
    }
}
