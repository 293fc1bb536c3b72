/*
 * Turns text such as "a=1,b=2;c=3" into a list of maps, here [{a=1, b=2}, {c=3}], with keys and
 * values trimmed; a null value gives an empty list, and convertBack returns null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import portal.publishers.Converter;

// Reads rows "key=value,key=value;key=value,..." into a list of maps; no data is no rows.
public final class RowConverter implements Converter
{
    public Object convert(Object value)
    {
        List rows = new ArrayList();
        if (value == null)
            return rows;
        String[] lines = value.toString().split(";");
        for (int i = 0; i < lines.length; i++)
        {
            // Blank segments, such as the one after a trailing ';', add no row.
            if (lines[i].trim().length() == 0)
                continue;
            Map row = new HashMap();
            String[] fields = lines[i].split(",");
            for (int j = 0; j < fields.length; j++)
            {
                int eq = fields[j].indexOf('=');
                // Fields with no '=' or with nothing before it are dropped; a line left with no
                // fields still adds an empty map, and a repeated key keeps its last value.
                if (eq > 0)
                    row.put(fields[j].substring(0, eq).trim(), fields[j].substring(eq + 1).trim());
            }
            rows.add(row);
        }
        return rows;
    }

    public Object convertBack(Object value)
    {
        return null;
    }
}
