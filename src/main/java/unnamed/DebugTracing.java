package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Debug tracing, on while at least one holder has acquired it: the program's trace logger then
 * logs everything.
 */
public final class DebugTracing
{

    public static final Logger LOG = Logger.getLogger("wmt.trace");
    private static int holders;

    static
    {
        LOG.setLevel(Level.OFF);
    }

    private DebugTracing()
    {
    }

    public static synchronized void acquire()
    {
        holders++;
        LOG.setLevel(Level.ALL);
        LOG.info("tracing acquired (" + holders + ")");
    }

    /**
     * A release without a matching acquire is ignored.
     */
    public static synchronized void release()
    {
        if (holders > 0)
        {
            holders--;
            LOG.info("tracing released (" + holders + ")");
            if (holders == 0)
            {
                LOG.setLevel(Level.OFF);
            }
        }
    }

    public static synchronized boolean isEnabled()
    {
        return holders > 0;
    }
}
