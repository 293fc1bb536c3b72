/*
 * Wraps the priority a queued request takes; RequestQueue reads its rank to order the entries.
 */
package unnamed;

/** How a request is queued. */
public final class RequestOptions {
    private final RequestPriority priority;

    private RequestOptions(RequestPriority priority) {
        this.priority = priority;
    }

    public static RequestOptions of(RequestPriority priority) {
        return new RequestOptions(priority);
    }

    public RequestPriority getPriority() {
        return priority;
    }
}
