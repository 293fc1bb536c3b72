/*
 * Represents an alarm raised for one event. It carries the alarm's priority, visibility, action
 * and text, plus a message resolved once from the "alarms" messages using the event id's dot
 * string and the text. Equality, hashing and ordering all depend only on the event id, so two
 * alarms with equal event ids match even when their text or priority differ.
 */
package wmt.common.framework;

import java.net.URL;

import unnamed.Checks;
import unnamed.Messages;

public final class Alarm
        implements Cloneable, Comparable
{
    private final EventOID eventId;
    private final int priority;
    private final URL url;
    private String alarmKey;
    private final boolean visible;
    private String text;
    private AlarmAction action;


    public Alarm(EventOID eventId, String text, int priority, boolean visible, AlarmAction act, URL url)
    {
        Checks.notNull(eventId, text, act);
        this.eventId = eventId;
        this.priority = priority;
        this.text = text;
        // getMessage and toString return this looked-up value, while getText returns the raw text
        // argument.
        this.alarmKey = Messages.lookup("alarms", eventId.getDotString(), text);
        this.action = act;
        // the url argument is not kept
        this.url = null;
        this.visible = visible;
    }

    public final EventOID getEventId()
    {
        return eventId;
    }

    public final int getPriority()
    {
        return priority;
    }

    public final String getMessage()
    {
        return alarmKey;
    }

    public final AlarmAction getAction()
    {
        return action;
    }

    public final URL getUrl()
    {
        return url;
    }

    public final String toString()
    {
        return alarmKey;
    }

    /**
     * Any non-Alarm argument returns 1, which places this alarm after it; alarms are otherwise
     * ordered by event id alone.
     */
    public final int compareTo(Object o)
    {
        Alarm al = null;
        if ((o instanceof Alarm)) al = (Alarm) o;
        else return 1;
        return eventId.compareTo(al.eventId);
    }

    public final boolean equals(Object o)
    {
        if (this == o) return true;

        Alarm al = null;
        if (o instanceof Alarm) al = (Alarm) o;
        else return false;

        if ((eventId != null) ? !eventId.equals(al.eventId) : al.eventId != null)
        {
            return false;
        }

        return true;
    }

    public final int hashCode()
    {
        return (eventId != null) ? eventId.hashCode() : 0;
    }

    public final boolean isVisible()
    {
        return this.visible;
    }

    public final String getText()
    {
        return this.text;
    }
}
