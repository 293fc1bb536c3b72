package unnamed;

/** What a source model read: whether it is valid, and its primary and secondary data. */
public final class StoredData {
    private final boolean valid;
    private final Object primary;
    private final Object secondary;

    public StoredData(boolean valid, Object primary, Object secondary) {
        this.valid = valid;
        this.primary = primary;
        this.secondary = secondary;
    }

    public boolean isValid() {
        return valid;
    }

    public Object getPrimary() {
        return primary;
    }

    public Object getSecondary() {
        return secondary;
    }
}
