package unnamed;

/** A value a ValueConverter makes. */
public interface ConvertedValue {
}
