package unnamed;

/** A change of a configuration entry: its key and its new value. */
public final class ConfigChange {
    private final Object key;
    private final Object value;

    public ConfigChange(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    public Object getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
