/*
 * Maps capacity minima to sets of row primary keys. For each row it reads the capacity set under
 * PortSourceFactory.portKey. A row is filed under its range's minimum only when the set holds
 * exactly one range whose minimum is non-zero.
 */
package portal.config.ethernet.policer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

import portal.config.circuits.Range;

import portal.publishers.Row;
import portal.publishers.SourceFunction;
import portal.publishers.TableData;
import portal.publishers.TableSource;
import portal.publishers.ValueSource;

import unnamed.Integers;
import unnamed.Iterators;
import unnamed.MapUtil;

final class SpeedGroupCollector implements SourceFunction
{
    private TableSource source;

    /** Constructs the collector for ports from the given source. */
    SpeedGroupCollector(TableSource source)
    {
        this.source = source;
    }

    // implements SourceFunction
    public Object evaluate(ValueSource[] params)
    {
        Map toSets = new HashMap();
        Iterator it = Iterators.iterator(TableData.rowsOf(source));

        while (it.hasNext()) {
            Row record = (Row) it.next();
            SortedSet capacity = (SortedSet) record.get(PortSourceFactory.portKey);
            // A set with zero ranges or several ranges counts as minimum 0 and is skipped. For
            // example, a single range starting at 5 files the key under 5, while an empty set is
            // left out.
            int min = (capacity.size() == 1) ? ((Range) capacity.first()).getMin() : 0;

            if (min != 0) {
                ((Set) MapUtil.getOrPut(toSets, Integers.of(min), new HashSet())).add(record.get(PolicerScheduleBuilder.PRIMARY_KEY));
            }
        }

        // The map itself is returned, keyed by Integer, with no copy made.
        return toSets;
    }
}
