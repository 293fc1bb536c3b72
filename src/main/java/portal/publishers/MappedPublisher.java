package portal.publishers;

/** A publisher of its source's value mapped through a converter (ConvertedPublisher's other name). */
public class MappedPublisher extends ConvertedPublisher {
    public MappedPublisher(Publisher source, Converter converter) {
        super(source, converter);
    }
}
