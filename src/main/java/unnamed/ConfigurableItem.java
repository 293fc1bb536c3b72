package unnamed;

/** An item of the configuration, of a type, which can be enabled. */
public class ConfigurableItem {
    boolean _enabled;
    private Object type;

    public ConfigurableItem(Object type, boolean enabled) {
        this.type = type;
        this._enabled = enabled;
    }

    public Object getType() {
        return type;
    }
}
