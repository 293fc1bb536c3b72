/*
 * Integer intervals with inclusive bounds, plus static helpers that parse comma lists of them,
 * print them and count their members. createRanges turns text into a sorted set of IdRange with an
 * offset subtracted, listToString adds the offset back, and totalSize sums the sizes. Ordering,
 * equality and hashing all use min and max, so a TreeSet drops exact duplicates but keeps
 * overlapping ranges.
 */
package portal.config.circuits;

import java.util.Iterator;
import java.util.SortedSet;
import java.util.StringTokenizer;
import java.util.TreeSet;

/** A range of whole numbers, min to max inclusive, ordered by min then max. */
public class Range implements Comparable {
    private final int min;
    private final int max;

    public Range(int value) {
        this(value, value);
    }

    public Range(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public int size() {
        // Both ends count: 3-7 gives 5.
        return max - min + 1;
    }

    public boolean contains(Range other) {
        return min <= other.min && other.max <= max;
    }

    /**
     * Parses "a-b,c,..." into ranges, each number less offset; blank text gives an empty set.
     */
    public static SortedSet createRanges(String text, int offset) {
        SortedSet result = new TreeSet();
        // Null text gives an empty set; empty tokens, as in "1,,3" or a trailing comma, are
        // skipped below.
        if (text == null) {
            return result;
        }
        StringTokenizer parts = new StringTokenizer(text, ",");
        while (parts.hasMoreTokens()) {
            String part = parts.nextToken().trim();
            if (part.length() == 0) {
                continue;
            }
            // The dash search starts at index 1 so a leading minus belongs to the first number:
            // "-3" is one value and "-3-2" is -3 to 2.
            int dash = part.indexOf('-', 1);
            int low = Integer.parseInt((dash < 0 ? part : part.substring(0, dash)).trim());
            int high = dash < 0 ? low : Integer.parseInt(part.substring(dash + 1).trim());
            // With offset 1, "2-4,7" gives ranges 1-3 and 6-6. Text that is not a number throws
            // NumberFormatException.
            result.add(new IdRange(low - offset, high - offset));
        }
        return result;
    }

    /** The inverse of createRanges. */
    public static String listToString(SortedSet ranges, int offset) {
        StringBuffer text = new StringBuffer();
        for (Iterator i = ranges.iterator(); i.hasNext();) {
            Range range = (Range) i.next();
            if (text.length() > 0) {
                text.append(',');
            }
            // The offset is added back, so printing what createRanges parsed with the same offset
            // gives its ranges in sorted order, without spaces, and with a single-number range
            // such as "4-4" printed as "4".
            text.append(range.min + offset);
            if (range.max != range.min) {
                text.append('-').append(range.max + offset);
            }
        }
        return text.toString();
    }

    /** The count of numbers over all the ranges. */
    public static int totalSize(SortedSet ranges) {
        // Overlaps count twice: {1-3, 2-4} gives 6.
        int total = 0;
        for (Iterator i = ranges.iterator(); i.hasNext();) {
            total += ((Range) i.next()).size();
        }
        return total;
    }

    public int compareTo(Object o) {
        Range other = (Range) o;
        if (min != other.min) {
            return min < other.min ? -1 : 1;
        }
        return max == other.max ? 0 : (max < other.max ? -1 : 1);
    }

    public boolean equals(Object o) {
        return o instanceof Range && ((Range) o).min == min && ((Range) o).max == max;
    }

    public int hashCode() {
        return min * 31 + max;
    }

    public String toString() {
        return min == max ? String.valueOf(min) : min + "-" + max;
    }
}
