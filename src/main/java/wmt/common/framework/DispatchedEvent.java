package wmt.common.framework;

import java.util.EventObject;

/**
 * An event sent by an EventDispatcher: its name, the page event and its arguments.
 */
public final class DispatchedEvent extends EventObject
{
    private final String name;
    private final PageEvent pageEvent;
    private final String[] arguments;

    public DispatchedEvent(Object source, String name, PageEvent pageEvent, String[] arguments)
    {
        super(source);
        this.name = name;
        this.pageEvent = pageEvent;
        this.arguments = arguments;
    }

    public String getName()
    {
        return name;
    }

    public PageEvent getPageEvent()
    {
        return pageEvent;
    }

    public String[] getArguments()
    {
        return arguments;
    }
}
