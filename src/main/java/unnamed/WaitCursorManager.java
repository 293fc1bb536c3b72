/*
 * Puts the wait cursor on every component of the main frame and later restores each one's earlier
 * cursor. enable looks up the frame, sets the wait cursor on each component, and adds a container
 * listener to the frame and to every container. While a manager is active, setCursorSafely records
 * a requested cursor for later instead of showing it. disable restores every saved cursor and
 * removes the listeners. The most recently constructed instance is kept in a static field, which
 * setCursorSafely consults.
 */
package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.ContainerListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.JFrame;

import wmt.common.gui.utilities.Components;

public final class WaitCursorManager
{

    /**
     * Overwritten by every constructor call, so setCursorSafely always uses the latest manager.
     */
    private static WaitCursorManager instance;
    private JFrame frame;
    /**
     * Read by setCursorSafely through the static instance; true only between a successful enable
     * and the next disable.
     */
    boolean active;
    /**
     * Maps each component to its cursor from before the wait cursor, or to null when it had none
     * set; the weak keys let components that are no longer referenced be collected.
     */
    final WeakHashMap cursorsByComponent;
    private ContainerListener containerListener;

    public WaitCursorManager()
    {
        super();
        this.cursorsByComponent = new WeakHashMap();
        this.containerListener = new ContainerWatcher(this);
        instance = this;
    }

    /**
     * A component that already shows the wait cursor is not saved again, so a repeated call keeps
     * its first saved cursor. The identity test works because getPredefinedCursor returns a shared
     * instance. A component with no cursor of its own saves null, which setCursor later treats as
     * inheriting from the parent.
     */
    final void saveAndSetWaitCursor(Component component)
    {
        if (component != null)
        {
            Cursor waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
            Cursor previous;
            if (component.isCursorSet())
            {
                previous = component.getCursor();
            }
            else
            {
                previous = null;
            }

            if (previous != waitCursor)
            {
                this.cursorsByComponent.put(component, previous);
            }

            component.setCursor(waitCursor);
        }
    }

    /**
     * Does nothing if already active or if no frame is found; while the frame is null, later calls
     * retry the lookup.
     */
    public final void enable()
    {
        if (!this.active)
        {
            if (this.frame == null)
            {
                this.frame = MainFrame.find();
            }

            if (this.frame != null)
            {
                this.active = true;
                this.frame.addContainerListener(this.containerListener);
                Iterator components = Components.getAllComponents(this.frame).iterator();

                while (components.hasNext())
                {
                    Component component = (Component) components.next();
                    if (component != null)
                    {
                        this.saveAndSetWaitCursor(component);
                    }

                    if (component instanceof Container)
                    {
                        ((Container) component).addContainerListener(this.containerListener);
                    }
                }
            }
        }
    }

    /**
     * While a manager is active, the requested cursor is saved for disable to apply and the wait
     * cursor stays shown; otherwise the cursor is applied at once.
     */
    public static void setCursorSafely(Component component, Cursor cursor)
    {
        if (instance != null && instance.active)
        {
            instance.cursorsByComponent.put(component, cursor);
            component.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        }
        else
        {
            component.setCursor(cursor);
        }
    }

    /**
     * Repeats until the map is empty. Each pass walks a HashMap copy, because restoreCursor
     * removes entries from the live map during the loop.
     */
    public final void disable()
    {
        this.active = false;

        while (!this.cursorsByComponent.isEmpty())
        {
            HashMap snapshot;
            Iterator entries = (snapshot = new HashMap(this.cursorsByComponent)).entrySet().iterator();

            while (entries.hasNext())
            {
                Map.Entry entry = (Map.Entry) entries.next();
                this.restoreCursor((Component) entry.getKey(), (Cursor) entry.getValue());
            }
        }
    }

    /**
     * Drops the saved entry before applying the cursor; a container also loses the container
     * listener.
     */
    final void restoreCursor(Component component, Cursor cursor)
    {
        if (component != null)
        {
            this.cursorsByComponent.remove(component);
            component.setCursor(cursor);
        }

        if (component instanceof Container)
        {
            ((Container) component).removeContainerListener(this.containerListener);
        }
    }
}
