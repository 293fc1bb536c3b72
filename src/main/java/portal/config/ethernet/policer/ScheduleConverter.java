/*
 * Builds Defaults, arrays of arbiter groups with matching limits, from a RowTable, from
 * preferences, or from the Defaults.create factory. From a table it copies each row's arbiter
 * group and limit in row order. From preferences it parses a stored string of colon-separated
 * entries, each holding a group code and a limit separated by a comma.
 */
package portal.config.ethernet.policer;

import java.util.prefs.Preferences;

import portal.publishers.RowTable;

import unnamed.ConvertedValue;
import unnamed.Integers;
import unnamed.NumericValue;
import unnamed.PortKey;
import unnamed.ValueConverter;

import syviza.definition.ArbiterGroup;
import syviza.definition.Columns;

final class ScheduleConverter implements ValueConverter {

    private static Defaults parsePreferences(Preferences prefs) {
        String[] values = prefs.get(Defaults.PREF_KEY, "").split(":");
        ArbiterGroup[] groups = new ArbiterGroup[values.length];
        Integer[] limits = new Integer[values.length];
        for(int i = 0; i < values.length; i++) {
            String[] tokens = values[i].split(",");
            // Each entry starts as STRICT_PRIORITY with limit 0 and keeps those values unless it
            // has exactly two tokens. For example, "2,50" gives the group for code 2 and limit 50,
            // while "2" or "x,50" keeps both fallbacks.
            groups[i] = ArbiterGroup.STRICT_PRIORITY;
            limits[i] = Integers.of(0);
            try {
                if (tokens.length == 2) {
                    groups[i] = (ArbiterGroup)ArbiterGroup.TYPE.fromCode(
                        Integer.parseInt(tokens[0]));
                    // A bad limit leaves the group already decoded above in place, e.g. "2,x"
                    // gives the group for code 2 with limit 0.
                    limits[i] = Integers.of(Integer.parseInt(tokens[1]));
                }
            } catch (NumberFormatException e) {
            }
        }
        return new Defaults(groups, limits);
    }
    
    /**
     * Builds one entry per table row, in row order, unboxing each limit from its NumericValue.
     */
    public ConvertedValue fromTable(Object value) {
        RowTable table = (RowTable)value;
        // Both arrays are sized by the row count, so an empty table gives empty Defaults.
        ArbiterGroup[] groups = new ArbiterGroup[table.getRowCount()];
        Integer[] limits = new Integer[table.getRowCount()];
        for(int i = 0; i < table.getRowCount(); i++) {
            groups[i] = (ArbiterGroup)table.getValueAt(i, Columns.ARBITER_GROUP);
            limits[i] = Integers.of(((NumericValue)table.getValueAt(i, Columns.LIMIT)).intValue());
        }
        return new Defaults(groups, limits); 
    }
    
    /**
     * The schedule id is not read; every call returns what Defaults.create() returns.
     */
    public Object createDefault(PortKey schedId) {
        return Defaults.create();
    }
    
    public Object fromPreferences(Preferences prefs) {
        return parsePreferences(prefs);
    }
}
