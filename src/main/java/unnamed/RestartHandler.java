package unnamed;

final class RestartHandler implements EventHandler
{

    RestartHandler(DebugMenu menu)
    {
        super();
    }

    /**
     * Any event restarts the whole application; the event is not read.
     */
    public final void handle(Object event)
    {
        Application.getInstance().restart();
    }
}
