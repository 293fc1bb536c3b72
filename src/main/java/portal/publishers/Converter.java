package portal.publishers;

/** Converts a value to another form and back. */
public interface Converter {
    Object convert(Object value);

    Object convertBack(Object value);
}
