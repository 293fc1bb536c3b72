/*
 * Handles every event the same way, by calling DebugTracing.release.
 */
package unnamed;

final class ReleaseHandler implements EventHandler
{

    ReleaseHandler(DebugMenu menu)
    {
        super();
    }

    public final void handle(Object event)
    {
        DebugTracing.release();
    }
}
