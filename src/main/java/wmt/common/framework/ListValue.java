/*
 * Named value wrapping one ValueList, given directly or built from strings; getListNamed ignores
 * its name and returns that same list.
 */
package wmt.common.framework;

public final class ListValue extends NamedValue
{

    private ValueList list;

    public ListValue(String s, ValueList list)
    {
        super(s);
        this.list = list;
    }

    public ListValue(String s, String values[])
    {
        super(s);
        list = new ValueList();
        // Separators go only between entries: {"a","b"} gives a, separator, b, and an empty array
        // leaves the list empty.
        for (int i = 0; i < values.length; i++)
        {
            if (i != 0)
            {
                list.addSeparator();
            }
            list.append(new ValueList(values[i]));
        }

    }

    public final ValueList getList()
    {
        return getListNamed(null);
    }

    public final ValueList getListNamed(String s)
    {
        return list;
    }
}
