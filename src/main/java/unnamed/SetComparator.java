/*
 * Compares two Sets by size first and then pairwise in iteration order. The result therefore
 * follows each set's own iteration order.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;

// Orders sets of comparable elements: smaller sets first, then element by element.
public final class SetComparator implements Comparator {
    public int compare(Object first, Object second) {
        Set a = (Set) first;
        Set b = (Set) second;
        if (a.size() != b.size()) {
            // For example, sizes 2 and 3 give -1 without looking at any element.
            return a.size() < b.size() ? -1 : 1;
        }
        for (Iterator i = a.iterator(), j = b.iterator(); i.hasNext();) {
            // Both iterators advance together. Equal sizes mean j never runs out before i.
            int order = ((Comparable) i.next()).compareTo(j.next());
            if (order != 0) {
                return order;
            }
        }
        return 0;
    }
}
