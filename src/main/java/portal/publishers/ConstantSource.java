package portal.publishers;

/** A value source that holds one value for good. */
public class ConstantSource extends ConstantPublisher {
    public static final ConstantSource NONE = new ConstantSource(null);

    public ConstantSource(Object value) {
        super(value);
    }
}
