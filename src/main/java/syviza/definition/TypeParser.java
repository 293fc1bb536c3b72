package syviza.definition;

import java.util.HashMap;
import java.util.Map;

// Reads the type and dimension attributes of the definition file's object elements.
public final class TypeParser {
    public static final byte INTEGER = 2;
    public static final byte OCTET_STRING = 4;
    public static final byte OBJECT_ID = 6;
    public static final byte STRING = 20;
    public static final byte TIME_OF_DAY = 36;
    public static final byte IP_ADDRESS = 64;
    public static final byte COUNTER = 65;
    public static final byte GAUGE = 66;
    public static final byte TIME_TICKS = 67;
    public static final byte BOOLEAN = 68;
    public static final byte COUNTER64 = 70;

    private static final Map types = new HashMap();

    static {
        types.put("INTEGER", Byte.valueOf(INTEGER));
        types.put("OCTET_STRING", Byte.valueOf(OCTET_STRING));
        types.put("OBJECT_ID", Byte.valueOf(OBJECT_ID));
        types.put("STRING", Byte.valueOf(STRING));
        types.put("TIME_OF_DAY", Byte.valueOf(TIME_OF_DAY));
        types.put("IP_ADDRESS", Byte.valueOf(IP_ADDRESS));
        types.put("COUNTER", Byte.valueOf(COUNTER));
        types.put("GAUGE", Byte.valueOf(GAUGE));
        types.put("TIME_TICKS", Byte.valueOf(TIME_TICKS));
        types.put("BOOLEAN", Byte.valueOf(BOOLEAN));
        types.put("COUNTER64", Byte.valueOf(COUNTER64));
    }

    private TypeParser() {
    }

    /**
     * The type code of a type name in any case, or null for a name this program does not know.
     */
    public static Byte parseType(String name) {
        return (Byte) types.get(name.toUpperCase());
    }

    /**
     * Whether the object is a table (indexed): "table" or "1" is, a missing dimension, "scalar" or
     * "0" is not, and anything else gives null.
     */
    public static Boolean parseDimension(String dimension) {
        if (dimension == null || dimension.equals("0") || dimension.equalsIgnoreCase("scalar")) {
            return Boolean.FALSE;
        }
        if (dimension.equals("1") || dimension.equalsIgnoreCase("table")) {
            return Boolean.TRUE;
        }
        return null;
    }
}
