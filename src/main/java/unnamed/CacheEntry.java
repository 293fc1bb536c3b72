package unnamed;

// What a cache holds under one key, if anything.
final class CacheEntry {
    private final boolean present;
    private final Object value;

    CacheEntry(boolean present, Object value) {
        this.present = present;
        this.value = value;
    }

    boolean isPresent() {
        return present;
    }

    Object getValue() {
        return value;
    }
}
