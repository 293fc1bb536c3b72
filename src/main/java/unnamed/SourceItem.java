package unnamed;

/** An item an ItemSource lists. */
public interface SourceItem {
}
