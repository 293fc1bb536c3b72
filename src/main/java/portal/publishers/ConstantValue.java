package portal.publishers;

/** A value that never changes. */
public class ConstantValue extends ConstantPublisher {
    public ConstantValue(Object value) {
        super(value);
    }
}
