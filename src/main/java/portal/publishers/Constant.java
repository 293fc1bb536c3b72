package portal.publishers;

/** A value that never changes. */
public class Constant extends ConstantSource {
    public Constant(Object value) {
        super(value);
    }
}
