/*
 * Holds a flag and a text, with static helpers that each wrap a source publisher in a
 * DerivedPublisher computing text values from it.
 */
package unnamed;

import portal.publishers.ConstantPublisher;
import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;

/** Holds a text together with a flag.
 */
public final class TextValue {
    private boolean flag;
    private String text;
    
    public TextValue(boolean f, String v)
    {
        flag = f;
        text = v;
    }
    
    public final boolean isFlagged()
    {
        return flag;
    }



    public final String getText()
    {
        return text;
    }
    
    
    public static Publisher mapText(
    	Publisher data,
    	String prefix)
    {
        return new DerivedPublisher(
            new PrefixTextFunction(data, prefix),
            data);
    }
    
    /**
     * The derived publisher lists both value and format as inputs, and the function also captures
     * both.
     */
    public static Publisher combine(
        Publisher value, Publisher format)
    {
        return new DerivedPublisher (
            new CombinedTextFunction(value, format),
            value, format);
    }

    public static Publisher mapValue(Publisher data)
    {
        return new DerivedPublisher (
            new ValueTextFunction(data),
            data);
    }

    public static Publisher mapSide(Publisher value)
    {
        return new DerivedPublisher (
            new SideTextFunction(value),
            value);
    }
    public static Publisher mapItem(Publisher order)
    {
        return new DerivedPublisher (
            new ItemTextFunction(order),
            order);
    }
    
    /**
     * Whitespace-only text counts as empty: null, "" and "  " all give false, while " a " gives
     * true.
     */
    public final boolean hasText()
    {
        if (text != null && text.trim().length() > 0)
            return true;
        else
            return false;
    }
    
    
    /**
     * Shared constant whose value is flagged and has empty text, so its hasText returns false.
     */
    public final static Publisher EMPTY =
        new ConstantPublisher (new TextValue (true, ""));
}
