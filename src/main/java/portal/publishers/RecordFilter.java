package portal.publishers;

/** Decides whether a configuration record belongs to a view. */
public interface RecordFilter {
    boolean applies(ConfigRecord row);
}
