package portal.publishers;

/** A Converter of stored values. */
public interface ValueConverter extends Converter {
}
