package portal.publishers;

/** A DerivedPublisher of one source, read (and written back) through a reader. */
public class TransformedPublisher extends DerivedPublisher {
    public TransformedPublisher(Publisher source, ValueReader reader) {
        super(reader, source);
    }
}
