package portal.publishers;

/** A publisher of its source's value through a converter; a value set on it is converted back. */
public class ConvertedPublisher extends DerivedPublisher {
    public ConvertedPublisher(Publisher source, final Converter converter) {
        super(new Conversion(converter), source);
    }

    private static final class Conversion implements ValueReader, ValueWriter {
        private final Converter converter;

        Conversion(Converter converter) {
            this.converter = converter;
        }

        public Object read(Publisher[] parents) {
            return converter.convert(parents[0].getValue());
        }

        public void write(Object value, Publisher[] parents) {
            parents[0].setValue(converter.convertBack(value));
        }
    }
}
