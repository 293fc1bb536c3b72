package portal.ui.widgets;

import unnamed.SelectionEvent;
import unnamed.SelectionListener;

/**
 * tells the owner that the time zone selection has changed.
 */

final class ZoneChangeForwarder implements SelectionListener {

    private DateTimeField owner;

    ZoneChangeForwarder(final DateTimeField owner) {
        this.owner = owner;
    }

    /**
     * Every selection change calls the owner, whatever the event says.
     */
    public final void selectionChanged (final SelectionEvent evt) {
        owner.timeZoneChanged();
    }
}
