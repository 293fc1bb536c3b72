package portal.publishers;

/** A record of configuration values, read by column. */
public interface ConfigRecord {
    Object get(Object column);

    boolean set(Object column, Object value);
}
