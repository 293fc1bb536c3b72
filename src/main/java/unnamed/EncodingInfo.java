/*
 * Holds the fields of one MIB encoding, and each constructor call puts the new instance into the
 * shared static REGISTRY under its integer type code. A later instance with the same code replaces
 * the earlier one in the map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import portal.config.circuits.Range;

/** What a MIB encoding (a type code) holds; each one made is registered under its code. */
public class EncodingInfo {
    /**
     * Raw map from Integer code to EncodingInfo; entries are only added here, never removed.
     */
    public static final Map REGISTRY = new HashMap();

    private final String name;
    private final int kind;
    private final int width;
    private final long length;
    private final long offset;
    private final boolean flagged;
    private final Range limits;
    private final long[] values;

    public EncodingInfo(int encoding, String name, int kind, int width, long length, long offset,
            boolean flagged, Range limits, long[] values) {
        this.name = name;
        this.kind = kind;
        this.width = width;
        this.length = length;
        this.offset = offset;
        this.flagged = flagged;
        this.limits = limits;
        this.values = values;
        REGISTRY.put(Integer.valueOf(encoding), this);
    }

    public String getName() {
        return name;
    }

    public int getKind() {
        return kind;
    }

    public int getWidth() {
        return width;
    }

    public long getLength() {
        return length;
    }

    public long getOffset() {
        return offset;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public Range getLimits() {
        return limits;
    }

    /**
     * Length of the values array, which bounds getValue: an index must be from 0 to getCount() -
     * 1.
     */
    public int getCount() {
        return values.length;
    }

    public long getValue(int index) {
        return values[index];
    }
}
