package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

// Rows stored by a number; the list comes out in number order.
final class IndexedRows {
    private final Map rows = new TreeMap();

    public void put(int index, Object row) {
        rows.put(Integer.valueOf(index), row);
    }

    public List toList() {
        return new ArrayList(rows.values());
    }
}
