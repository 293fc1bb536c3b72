package wmt.common.framework;

import unnamed.DebugTracing;

/**
 * The debug service: once started it holds debug tracing for the rest of the run.
 */
public final class DebugService
{

    private static boolean started;

    private DebugService()
    {
    }

    /**
     * Starts the whole debug service; a second call finds it running and does nothing.
     */
    public static synchronized void startDebugServiceComplete()
    {
        if (!started)
        {
            started = true;
            DebugTracing.acquireForRun();
        }
    }

    public static synchronized boolean isStarted()
    {
        return started;
    }
}
