package unnamed;

/** The part of the device a configuration context works on: its id, whether it is nested in another, and its device context. */
public final class ConfigScope {
    private final DeviceContext context;
    private final Object id;
    private final boolean nested;

    public ConfigScope(DeviceContext context, Object id, boolean nested) {
        this.context = context;
        this.id = id;
        this.nested = nested;
    }

    public DeviceContext getContext() {
        return context;
    }

    public Object getId() {
        return id;
    }

    public boolean isNested() {
        return nested;
    }
}
