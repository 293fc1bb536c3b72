package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A map from each key to a list of values. */
public final class ListMap {
    private final Map lists = new HashMap();

    /** The values of a key in the order added, or null when it has none. */
    public List getAll(Object key) {
        return (List) lists.get(key);
    }

    public void addValue(Object key, Object value) {
        List values = (List) lists.get(key);
        if (values == null) {
            values = new ArrayList();
            lists.put(key, values);
        }
        values.add(value);
    }

    public void removeValue(Object key, Object value) {
        List values = (List) lists.get(key);
        if (values != null) {
            values.remove(value);
            if (values.isEmpty()) {
                lists.remove(key);
            }
        }
    }

    public void clearAll() {
        lists.clear();
    }
}
