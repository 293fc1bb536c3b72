/*
 * Fans each fired event out to every registered DispatchedEventListener. Listeners are held in a
 * Swing EventListenerList under the listener class. Each fireEvent call builds one DispatchedEvent
 * and hands that same object to every listener.
 */
package wmt.common.framework;

import javax.swing.event.EventListenerList;

public final class EventDispatcher
{

    public EventDispatcher()
    {
        listeners = new EventListenerList();
    }

    /**
     * A null listener throws NullPointerException here rather than being ignored.
     */
    public final void addListener(DispatchedEventListener eventlistener)
    {
        if(eventlistener == null)
        {
            throw new NullPointerException();
        } else
        {
            // removing first keeps a listener from being registered twice
            listeners.remove(listenerClass, eventlistener);
            listeners.add(listenerClass, eventlistener);
            return;
        }
    }

    public final void removeListener(DispatchedEventListener eventlistener)
    {
        if(eventlistener == null)
            throw new NullPointerException();
        listeners.remove(listenerClass, eventlistener);
    }

    public final void fireEvent(Object obj, String s, PageEvent pageEvent, 
            String arguments[])
    {
        DispatchedEvent event = new DispatchedEvent(obj, s, pageEvent, arguments);
        Object listenerList[] = listeners.getListenerList();
        // The list keeps class and listener in alternating slots, so stepping back by two from the
        // end visits listeners newest first. The array is a snapshot, so an add or remove during
        // dispatch does not change the current pass.
        for(int i = listenerList.length - 2; i >= 0; i -= 2)
            if(listenerList[i] == listenerClass)
                ((DispatchedEventListener)listenerList[i + 1]).eventDispatched(event);

    }

    private EventListenerList listeners;
    private static final Class listenerClass = DispatchedEventListener.class;

}
