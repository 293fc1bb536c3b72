package unnamed;

// Where a subscription context stands: nested under another subscription, or on its own.
public final class SubscriptionScope {
    private final boolean nested;

    SubscriptionScope(boolean nested) {
        this.nested = nested;
    }

    public boolean isNested() {
        return nested;
    }
}
