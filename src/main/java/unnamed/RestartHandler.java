/*
 * On any event, restarts the application through Application.getInstance().restart.
 */
package unnamed;

import wmt.common.app.Application;

final class RestartHandler implements EventHandler
{

    RestartHandler(DebugMenu menu)
    {
        super();
    }

    public final void handle(Object event)
    {
        Application.getInstance().restart();
    }
}
