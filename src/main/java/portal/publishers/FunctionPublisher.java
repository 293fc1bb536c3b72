package portal.publishers;

/** A DerivedPublisher computed by a PublisherFunction. */
public class FunctionPublisher extends DerivedPublisher {
    public FunctionPublisher(PublisherFunction function, Publisher... inputs) {
        super(function, inputs);
    }
}
