/*
 * Wraps a map so it travels as one value; equality and hash code follow the wrapped map's
 * contents.
 */
package unnamed;

import java.util.Map;

/** A map handed on as one value. */
public final class MapValue {
    private Map map;

    public MapValue(Map map) {
        this.map = map;
    }

    public Map getMap() {
        return map;
    }

    public boolean equals(Object other) {
        return other instanceof MapValue && map.equals(((MapValue) other).map);
    }

    public int hashCode() {
        return map.hashCode();
    }
}
