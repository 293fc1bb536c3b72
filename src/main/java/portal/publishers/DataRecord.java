package portal.publishers;

import java.util.HashMap;
import java.util.Map;

/** A record of values by key, such as an alarm event's fields. */
public class DataRecord implements ConfigRecord {
    private final Map fields;

    public DataRecord(Map fields) {
        this.fields = new HashMap(fields);
    }

    public Object get(Object key) {
        return fields.get(key);
    }

    /** Stores the value; true when it differs from the one held. */
    public boolean set(Object key, Object value) {
        Object old = fields.put(key, value);
        return old == null ? value != null : !old.equals(value);
    }
}
