package portal.publishers;

/** Reads and writes one cell's value of a configuration record; setValue tells whether it changed. */
public interface ValueAccessor {
    boolean setValue(ConfigRecord row, Object value);

    Object getValue(ConfigRecord row);
}
