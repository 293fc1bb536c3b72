package portal.config.ethernet.policer;

import java.util.Arrays;
import java.util.SortedSet;
import java.util.TreeSet;

import portal.config.circuits.Range;

import portal.publishers.ColumnAdapter;
import portal.publishers.Row;

import unnamed.NumericValue;

import syviza.definition.Attributes;

/**
 * Converts between a sorted set of capacity ranges and the single group
 * value of a row, which holds the minimum of the first range.
 */
final class CapacitySetAdapter implements ColumnAdapter
{
    // implements ColumnAdapter
    public boolean write(Row source, Object value)
    {
        SortedSet capacity = (SortedSet) value;
        // An empty set stores zero. Otherwise only the minimum of the first range in set order is
        // stored, and every other range is dropped.
        boolean success = source.set(Attributes.GROUP_ID,
            capacity.isEmpty() ? NumericValue.ZERO :
                new NumericValue(((Range) capacity.first()).getMin()));

        return success;
    }

    // implements ColumnAdapter
    public Object read(Row source)
    {
        // A read returns a one-element set rebuilt from the stored group id (none while the id is
        // not read yet). So writing ranges from 5 and from 9 reads back as a single range built from 5.
        if (source.get(Attributes.GROUP_ID) == null) {
            return new TreeSet();
        }
        return new TreeSet(Arrays.asList(new Range[]{
            new Range(((NumericValue) source.get(Attributes.GROUP_ID)).intValue())
        }));
    }
}
