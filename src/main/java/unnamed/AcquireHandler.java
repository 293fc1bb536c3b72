/*
 * Handles every event the same way, by calling DebugTracing.acquire whatever the event holds.
 */
package unnamed;

final class AcquireHandler implements EventHandler
{

    AcquireHandler(DebugMenu menu)
    {
        super();
    }

    public final void handle(Object event)
    {
        DebugTracing.acquire();
    }
}
