/*
 * Event carrying an index and an array of names with its source; getNames returns the array as
 * given, with no copy.
 */
package wmt.common.framework;

import java.util.EventObject;

public final class ServiceChangeEvent extends EventObject
{

    private int index;
    private String[] names;

    public ServiceChangeEvent(Object source, String name, int index, String[] names)
    {
        super(source);
        this.index = index;
        this.names = names;
    }

    public final int getIndex()
    {
        return index;
    }

    public final String[] getNames()
    {
        return names;
    }
}
