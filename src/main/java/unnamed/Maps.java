/*
 * Looks a key up, giving the fallback when the map is null or holds no value there.
 */
package unnamed;

import java.util.Map;

/** Map look-ups. */
public final class Maps {
    private Maps() {
    }

    public static Object getOrDefault(Map map, Object key, Object fallback) {
        Object value = map == null ? null : map.get(key);
        return value == null ? fallback : value;
    }
}
