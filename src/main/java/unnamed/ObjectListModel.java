/*
 * A Swing list model backed by a DefaultListModel. addAll and clear change the items, then fire
 * one contents-changed event from 0 to the new size.
 */
package unnamed;

import javax.swing.AbstractListModel;
import javax.swing.DefaultListModel;

final class ObjectListModel extends AbstractListModel
{

    DefaultListModel items;

    public ObjectListModel(SelectionDialog dialog)
    {
        super();
        this.items = new DefaultListModel();
    }

    public final int getSize()
    {
        return this.items.size();
    }

    public final Object getElementAt(int index)
    {
        // Copies the whole list into an array on each lookup; an out-of-range index throws.
        return this.items.toArray()[index];
    }

    public final void addAll(Object[] elements)
    {
        for (int index = 0; index < elements.length; ++index)
        {
            this.items.addElement(elements[index]);
        }

        this.fireContentsChanged(this, 0, this.getSize());
    }

    public final void clear()
    {
        this.items.clear();
        this.fireContentsChanged(this, 0, this.getSize());
    }
}
