package wmt.common.framework;

import java.util.ArrayList;
import java.util.List;

/** A list of text entries, with separators between them where they were added. */
public final class ValueList
{
    /** The entry that stands for a separator. */
    public static final String SEPARATOR = ", ";

    private List entries = new ArrayList();

    public ValueList()
    {
    }

    public ValueList(String entry)
    {
        entries.add(entry);
    }

    public final void addSeparator()
    {
        entries.add(SEPARATOR);
    }

    public final void append(ValueList other)
    {
        entries.addAll(other.entries);
    }

    public final List getEntries()
    {
        return entries;
    }

    public final String toString()
    {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < entries.size(); i++)
        {
            text.append(entries.get(i));
        }
        return text.toString();
    }
}
