package portal.config.circuits;

import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/** A range of ids min..max, written "min-max" (or "id"); lists are comma separated. */
public class IdRange extends Range {
    private final int max;

    public IdRange(int min, int max) {
        super(min);
        this.max = max;
    }

    public final int getMax() {
        return max;
    }

    public boolean contains(IdRange other) {
        return other.getMin() >= getMin() && other.getMax() <= max;
    }

    public boolean equals(Object other) {
        return other instanceof IdRange && ((IdRange) other).getMin() == getMin() && ((IdRange) other).max == max;
    }

    public int hashCode() {
        return getMin() * 31 + max;
    }

    /** The ranges of a list such as "0-4095" or "1,5-9", each id shifted by offset. */
    public static SortedSet createRanges(String list, int offset) {
        SortedSet ranges = new TreeSet();
        if (list == null || list.trim().length() == 0) {
            return ranges;
        }
        String[] parts = list.split(",");
        for (int i = 0; i < parts.length; i++) {
            String[] ends = parts[i].trim().split("-");
            int min = Integer.parseInt(ends[0].trim());
            int max = ends.length > 1 ? Integer.parseInt(ends[1].trim()) : min;
            ranges.add(new IdRange(min + offset, max + offset));
        }
        return ranges;
    }

    /** The number of ids the ranges hold. */
    public static int totalSize(Set ranges) {
        int size = 0;
        for (Iterator i = ranges.iterator(); i.hasNext();) {
            IdRange range = (IdRange) i.next();
            size += range.max - range.getMin() + 1;
        }
        return size;
    }

    /** The list text of the ranges, each id shifted back by offset. */
    public static String listToString(Set ranges, int offset) {
        StringBuffer text = new StringBuffer();
        for (Iterator i = ranges.iterator(); i.hasNext();) {
            IdRange range = (IdRange) i.next();
            text.append(text.length() > 0 ? "," : "").append(range.getMin() - offset);
            if (range.max != range.getMin()) {
                text.append('-').append(range.max - offset);
            }
        }
        return text.toString();
    }
}
