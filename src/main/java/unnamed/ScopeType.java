package unnamed;

// How far an operation reaches: the item itself or the items below it.
public enum ScopeType {
    ITEM, CHILDREN
}
