package unnamed;

import java.util.Iterator;
import java.util.List;

// Iterates the rows of a table's row list.
public final class Rows {
    private Rows() {
    }

    public static Iterator iterator(List rows) {
        return rows.iterator();
    }
}
