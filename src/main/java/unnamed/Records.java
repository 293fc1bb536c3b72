/*
 * Gives an iterator over a list of records; the class cannot be instantiated.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

// Walks lists of records.
final class Records {
    private Records() {
    }

    static Iterator iterate(List records) {
        return records.iterator();
    }
}
