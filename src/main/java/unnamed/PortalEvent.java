/*
 * Event object that carries only its source, with no extra data.
 */
package unnamed;

import java.util.EventObject;

public final class PortalEvent extends EventObject
{
	public PortalEvent(Object source)
    {
        super(source);
    }
}
