package unnamed;

import java.io.IOException;

/** Told by the request queue when the device has answered a query's SET; fires the query's trigger. */
final class QueryCallback {
    private final OrderedQuery query;
    private final Trigger trigger;

    QueryCallback(OrderedQuery query, Trigger trigger) {
        this.query = query;
        this.trigger = trigger;
    }

    OrderedQuery getQuery() {
        return query;
    }

    /** The answer came (error null) or the request failed; the trigger fires either way. */
    void answered(IOException error) {
        if (error != null) {
            ErrorReporter.report(error);
        }
        trigger.fire();
    }
}
