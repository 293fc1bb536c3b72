package unnamed;

import java.text.MessageFormat;

import portal.publishers.Publisher;

/** A value put into the text pattern that a second publisher holds. */
final class CombinedTextFunction extends ValueTextFunction {
    private Publisher format;

    CombinedTextFunction(Publisher value, Publisher format) {
        super(value);
        this.format = format;
    }

    String text(Object value) {
        return MessageFormat.format((String) format.getValue(), new Object[] { value });
    }
}
