package unnamed;

import java.util.HashMap;

import portal.publishers.Publisher;
import portal.publishers.ValueSource;

// The acknowledgement of an alarm by a user; a context keeps them by alarm.
public final class Acknowledgement {
    private static final CacheKey KEY = new CacheKey();

    /** The acknowledgements kept in the context: a Map from Alarm to Acknowledgement. */
    public static ValueSource create(SubscriptionContext context) {
        return (ValueSource) context.cached(KEY, new Publisher(new HashMap()));
    }
}
