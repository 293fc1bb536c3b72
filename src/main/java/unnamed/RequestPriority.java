package unnamed;

/** How soon a queued request is sent: a higher priority goes before a lower one. */
public final class RequestPriority {
    public static final RequestPriority HIGH = new RequestPriority(0);
    public static final RequestPriority NORMAL = new RequestPriority(1);
    public static final RequestPriority LOW = new RequestPriority(2);

    private final int rank;

    private RequestPriority(int rank) {
        this.rank = rank;
    }

    public int getRank() {
        return rank;
    }
}
