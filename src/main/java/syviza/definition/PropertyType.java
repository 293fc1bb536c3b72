package syviza.definition;

/** The type of a property that an item is configured from. */
public interface PropertyType {
}
