package portal.publishers;

/** Publishers gathered to be read again together. */
public class PublisherGroup {
    private final Refreshable[] members;

    public PublisherGroup(Refreshable[] members) {
        this.members = members;
    }
}
