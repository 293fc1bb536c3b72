package wmt.common.framework;

/** The key an item is found by in a Lookup. */
public interface ItemKey {
}
