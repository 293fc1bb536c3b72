package unnamed;

import portal.publishers.Publisher;
import portal.publishers.ValueSource;

// The alarm tree a context keeps for the views on it (none until one is put there).
final class AlarmTrees {
    private static final CacheKey KEY = new CacheKey();

    private AlarmTrees() {
    }

    static ValueSource getTree(SubscriptionContext context) {
        return (ValueSource) context.cached(KEY, new Publisher());
    }
}
