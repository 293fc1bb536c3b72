package unnamed;

/** The type value of a configurable item. */
public interface TypeValue {
}
