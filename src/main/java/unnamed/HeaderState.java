package unnamed;

// The state of an item's header (items without a header have none).
public class HeaderState {
}
