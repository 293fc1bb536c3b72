package portal.publishers;

/** The source's value, or the fallback's while the source has none; writes go to the source. */
public class DefaultingPublisher extends ValuePublisher {
    private final Publisher source;
    private final Publisher fallback;

    public DefaultingPublisher(Publisher source, Publisher fallback) {
        this.source = source;
        this.fallback = fallback;
    }

    public Object getValue() {
        return source.hasValue() && source.getValue() != null ? source.getValue() : fallback.getValue();
    }

    public boolean hasValue() {
        return source.hasValue() || fallback.hasValue();
    }

    public void setValue(Object value) {
        source.setValue(value);
    }
}
