/*
 * Turns an iterator, an IterableSource, an object array or any Iterable into an Iterator, testing
 * them in that order.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/** Iterates over collections, arrays and iterable sources alike. */
public final class Iteration {
    private Iteration() {
    }

    public static Iterator iterate(Object items) {
        if (items instanceof Iterator) {
            // An iterator is handed back as is, so the caller shares its position.
            return (Iterator) items;
        } else if (items instanceof IterableSource) {
            return ((IterableSource) items).iterator();
        } else if (items instanceof Object[]) {
            return Arrays.asList((Object[]) items).iterator();
        }
        // Any other value is cast to Iterable; null or an unsupported type ends in an exception
        // here.
        return ((Iterable) items).iterator();
    }
}
