package portal.publishers;

/** A publisher that holds a value set from outside. */
public class ValuePublisher extends Publisher {
    public ValuePublisher() {
    }

    public ValuePublisher(Object value) {
        super(value);
    }
}
