package wmt.common.framework;

import portal.publishers.Column;
import portal.publishers.Publisher;
import unnamed.ConfigContext;
import unnamed.SubnetStats;

// The value rows of a configuration scope (one value each under VALUE_KEY) and the entries that have them.
public final class ValueSupport {
    public static final Column VALUE_KEY = SubnetStats.VALUE_KEY;

    private ValueSupport() {
    }

    /** Whether an entry holds a model the program can decode. */
    public static boolean isSupported(Object value) {
        return value != null && !(value instanceof UnsupportedModel);
    }

    public static Publisher createPublisher(ConfigContext context) {
        return new SubnetStats(context);
    }
}
