package unnamed;

import java.awt.event.MouseEvent;

/**
 * The MouseHandler interface is implemented to handle
 * MouseEvents reported by an EventNotifier.
 *
 * @see EventNotifier
 *
 */

public interface MouseHandler
{
    /**
     * Handles MouseEvent.
     *
     * @param sender           The EventNotifier generating the events
     * @param evt              The MouseEvent
     * @param data             The data at which the
     *                         mouse event occurred
     */
    public abstract void handle(
        EventNotifier sender,
        MouseEvent evt,
        MarketPoint data);
}
