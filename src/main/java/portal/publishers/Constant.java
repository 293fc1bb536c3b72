package portal.publishers;

/** A value that never changes. */
public class Constant extends ConstantPublisher {
    public Constant(Object value) {
        super(value);
    }
}
