/*
 * Listens on containers while its manager shows a wait cursor. Each component added during that
 * time, and every component inside it, gets the wait cursor through the manager. Each such
 * container is listened on too, so later additions deeper down are caught. A removed component
 * whose cursor the manager saved gets that cursor back.
 */
package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import wmt.common.gui.utilities.Components;

/**
 * Keeps the wait cursor on components added while the manager is active, and restores the
 * cursor of components removed meanwhile.
 */
final class ContainerWatcher implements ContainerListener
{

    private final WaitCursorManager manager;

    ContainerWatcher(WaitCursorManager manager)
    {
        super();
        this.manager = manager;
    }

    public void componentAdded(ContainerEvent event)
    {
        // Nothing is done while the manager is inactive, so components added then keep their own
        // cursor.
        if (this.manager.active)
        {
            Component child = event.getChild();
            List components = new ArrayList();
            components.add(child);
            if (child instanceof Container)
            {
                components.addAll(Components.getAllComponents((Container) child));
            }
            Iterator all = components.iterator();
            while (all.hasNext())
            {
                Component component = (Component) all.next();
                this.manager.saveAndSetWaitCursor(component);
                if (component instanceof Container)
                {
                    ((Container) component).addContainerListener(this);
                }
            }
        }
    }

    public void componentRemoved(ContainerEvent event)
    {
        Component child = event.getChild();
        // This check runs whether or not the manager is active.
        if (this.manager.cursorsByComponent.containsKey(child))
        {
            this.manager.restoreCursor(child, (Cursor) this.manager.cursorsByComponent.get(child));
        }
    }
}
