package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Debug tracing, on while at least one holder has acquired it: the program's trace logger then
 * logs each SNMP request and its reply (SnmpManager) on the console.
 */
public final class DebugTracing
{

    public static final Logger LOG = Logger.getLogger("wmt.trace");
    private static int holders;
    private static boolean kept;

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
     * Acquires tracing for the rest of the run: no release takes this hold back.
     */
    public static synchronized void acquireForRun()
    {
        kept = true;
        acquire();
    }

    /**
     * A release without a matching acquire is ignored; the hold for the run stays.
     */
    public static synchronized void release()
    {
        if (holders > (kept ? 1 : 0))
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
