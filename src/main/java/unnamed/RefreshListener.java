/*
 * Calls the owning FloatingPanel's relocate whenever the watched component moves or is resized, or
 * when focus is gained; hide and show events are ignored.
 */
package unnamed;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class RefreshListener extends FocusAdapter implements ComponentListener
{
    /**
     * The panel that is repositioned on each handled event; the constructor sets it once.
     */
    private FloatingPanel owner;

    private RefreshListener(FloatingPanel owner, byte b)
    {
        this.owner = owner;
    }
    
    public final void componentHidden(ComponentEvent componentEvent)
    {
    }

    public final void componentMoved(ComponentEvent componentEvent)
    {
        owner.relocate();
    }

    public final void componentResized(ComponentEvent componentEvent)
    {
        owner.relocate();
    }

    public final void componentShown(ComponentEvent componentEvent)
    {
    }

    public final void focusGained(FocusEvent event)
    {
        owner.relocate();
    }

    RefreshListener(FloatingPanel owner)
    {
        this(owner, (byte) 0);
    }
}
