package portal.publishers;

/** A publisher whose value never changes. */
public class ConstantPublisher extends ValuePublisher {
    public ConstantPublisher(Object value) {
        super(value);
    }

    /** A constant keeps its value. */
    public void setValue(Object value) {
    }
}
