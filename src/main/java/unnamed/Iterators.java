package unnamed;

import java.util.Iterator;
import java.util.List;

// Iterators over lists of rows.
public final class Iterators {
    private Iterators() {
    }

    public static Iterator iterator(List rows) {
        return rows.iterator();
    }
}
