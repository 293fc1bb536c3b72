package unnamed;

import java.util.Map;

// Map helpers.
public final class MapUtil {
    private MapUtil() {
    }

    /** The value under the key; the given value is put and returned when there is none. */
    public static Object getOrPut(Map map, Object key, Object value) {
        Object kept = map.get(key);
        if (kept == null) {
            map.put(key, value);
            kept = value;
        }
        return kept;
    }

    /** The value under the key, or the fallback when there is none. */
    public static Object getOrDefault(Map map, Object key, Object fallback) {
        Object kept = map.get(key);
        return kept != null ? kept : fallback;
    }
}
