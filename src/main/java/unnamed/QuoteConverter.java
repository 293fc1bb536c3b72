/*
 * Parses text such as "A=ON:ready;B=OFF" into a map from each trimmed prefix to a two-element
 * array {state, text}; a null value gives an empty map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import portal.publishers.Converter;

// Reads quotes "prefix=STATE:text;..." into a map from prefix to {state, text}.
public final class QuoteConverter implements Converter
{
    public Object convert(Object value)
    {
        Map quotes = new HashMap();
        if (value == null)
            return quotes;
        String[] entries = value.toString().split(";");
        for (int i = 0; i < entries.length; i++)
        {
            int eq = entries[i].indexOf('=');
            // An entry with no '=' or with nothing before it is skipped.
            if (eq <= 0)
                continue;
            String quote = entries[i].substring(eq + 1);
            int colon = quote.indexOf(':');
            // The split is at the first colon only, so "ON:a:b" gives state "ON" and text "a:b";
            // with no colon the whole quote is the state and the text is empty.
            String state = colon < 0 ? quote : quote.substring(0, colon);
            String text = colon < 0 ? "" : quote.substring(colon + 1);
            // A repeated prefix replaces the earlier entry.
            quotes.put(entries[i].substring(0, eq).trim(), new String[] { state.trim(), text.trim() });
        }
        return quotes;
    }

    public Object convertBack(Object value)
    {
        return null;
    }
}
