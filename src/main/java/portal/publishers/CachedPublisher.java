package portal.publishers;

/** Holds the last value of another publisher. */
public class CachedPublisher extends DerivedPublisher {
    public CachedPublisher(Publisher source) {
        super(new ValueFunction() {
            public Object compute(Publisher[] inputs) {
                return inputs[0].getValue();
            }
        }, source);
    }
}
