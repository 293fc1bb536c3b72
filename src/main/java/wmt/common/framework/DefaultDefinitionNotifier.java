/*
 * Passes each definition change event to every listener in the order they were added; a listener
 * added twice is called twice.
 */
package wmt.common.framework;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.DefinitionNotifier;

/**
 * Calls each listener in the order they were added.
 */
final class DefaultDefinitionNotifier implements DefinitionNotifier
{

    private final List listeners = new ArrayList();

    public void addListener(ObjectDefinitionListener listener)
    {
        this.listeners.add(listener);
    }

    public void notifyListeners(DefinitionChangeEvent event)
    {
        // Iterating a copy lets a listener add another during notification without breaking the
        // loop.
        Iterator all = new ArrayList(this.listeners).iterator();
        while (all.hasNext())
        {
            ((ObjectDefinitionListener) all.next()).definitionChanged(event);
        }
    }
}
