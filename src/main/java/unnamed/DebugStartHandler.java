/*
 * Responds to every event, whatever it contains, by calling
 * DebugService.startDebugServiceComplete.
 */
package unnamed;

import wmt.common.framework.DebugService;

final class DebugStartHandler implements EventHandler
{

    DebugStartHandler(DebugMenu menu)
    {
        super();
    }

    public final void handle(Object event)
    {
        DebugService.startDebugServiceComplete();
    }
}
