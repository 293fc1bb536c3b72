package portal.publishers;

import unnamed.NumericValue;

/** A publisher whose value never changes. */
public class ConstantPublisher extends ValuePublisher {
    /** The step of a numeric field: one. */
    public static final ConstantPublisher DEFAULT_STEP = new ConstantPublisher(NumericValue.ONE);

    public ConstantPublisher(Object value) {
        super(value);
    }

    /** A constant keeps its value. */
    public void setValue(Object value) {
    }
}
