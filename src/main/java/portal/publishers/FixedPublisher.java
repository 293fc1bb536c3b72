/*
 * Holds its construction value; setting it has no effect.
 */
package portal.publishers;

/** A constant value. */
public class FixedPublisher extends ConstantPublisher {
    public FixedPublisher(Object value) {
        super(value);
    }
}
