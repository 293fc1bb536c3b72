/*
 * Holds the services a connection needs and makes connections of a given type through one final
 * entry point. getConnection hands the choice to the subclass's createConnection. A subclass can
 * fall back on createDefault, which builds a ServerConnection from the owner's id value, the
 * thread context and the type.
 */
package unnamed;

import wmt.common.framework.Connection;
import wmt.common.framework.DataProcessor;
import wmt.common.framework.Generator;
import wmt.common.framework.OwnerId;
import wmt.common.framework.SuperSession;
import wmt.common.framework.ThreadContext;

// Makes server connections; a subclass decides per type, and a plain ServerConnection is the
// default.
public abstract class ConnectionFactoryBase
{
    private final Processor m_processor;
    private final Loader m_loader;
    private final DataProcessor m_dataProcessor;
    private final Generator m_generator;
    private final ThreadContext m_threadContext;
    private final SuperSession m_superSession;

    protected ConnectionFactoryBase(Processor processor, Loader loader, DataProcessor dataProcessor,
        Generator generator, ThreadContext threadContext, SuperSession superSession)
    {
        m_processor = processor;
        m_loader = loader;
        m_dataProcessor = dataProcessor;
        m_generator = generator;
        m_threadContext = threadContext;
        m_superSession = superSession;
    }

    /** A new, not yet connected connection of the type. */
    public final Connection getConnection(ConnectionType type, OwnerId ownerId)
    {
        // Nothing is cached here; each call returns whatever the subclass builds.
        return createConnection(type, ownerId);
    }

    protected abstract Connection createConnection(ConnectionType type, OwnerId ownerId);

    protected Connection createDefault(ConnectionType type, OwnerId ownerId)
    {
        // The type is passed as its ordinal in one byte, so TRADING gives 0 and MONITOR gives 1;
        // reordering or inserting enum constants changes the byte.
        return new ServerConnection(ownerId.getValue(), m_threadContext, (byte) type.ordinal());
    }

    protected Processor getProcessor()
    {
        return m_processor;
    }

    protected ThreadContext getThreadContext()
    {
        return m_threadContext;
    }

    protected SuperSession getSuperSession()
    {
        return m_superSession;
    }
}
