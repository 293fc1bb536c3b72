/*
 * Builds a map from each Range to the primary keys of the rows whose GROUP_KEY set contains that
 * range. It passes this map to PolicerScheduleBuilder.mergeSubsets and returns the merged groups
 * as a new list.
 */
package portal.config.ethernet.policer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;

import portal.config.circuits.Range;

import portal.publishers.Row;
import portal.publishers.SourceFunction;
import portal.publishers.TableData;
import portal.publishers.TableSource;
import portal.publishers.ValueSource;

import unnamed.Iterators;
import unnamed.MapUtil;

/** Collects the primary keys of all rows per group range and merges the resulting groups. */
final class PortGroupCollector implements SourceFunction
{
    private TableSource source;

    PortGroupCollector(TableSource table)
    {
        source = table;
    }

    // implements SourceFunction
    public Object evaluate(ValueSource[] params)
    {
        HashMap toSetMap = new HashMap();
        Iterator it = Iterators.iterator(TableData.rowsOf(source));

        while (it.hasNext()) {
            Row record = (Row) it.next();
            // A row listed under several ranges adds its key to the list of each one. A row with
            // an empty set adds nothing, and a null value here would fail in the iterator call.
            SortedSet groups = (SortedSet) record.get(PolicerScheduleBuilder.GROUP_KEY);

            for (Iterator j = groups.iterator(); j.hasNext();) {
                Range group = (Range) j.next();

                ((List) MapUtil.getOrPut(toSetMap, group, new ArrayList())).add(record.get(PolicerScheduleBuilder.PRIMARY_KEY));
            }
        }

        // The merged result is copied into a fresh ArrayList before it is returned.
        return new ArrayList(PolicerScheduleBuilder.mergeSubsets(toSetMap));
    }
}
