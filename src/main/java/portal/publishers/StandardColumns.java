package portal.publishers;

/** Columns every subscribed device table has besides its objects. */
public final class StandardColumns {
    /** The row's index in the device table (a CompositeValue of its index arcs). */
    public static final DefinitionBase EVENT_ID = new DefinitionBase("EVENT_ID");

    private StandardColumns() {
    }
}
