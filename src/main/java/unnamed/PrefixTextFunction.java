package unnamed;

import portal.publishers.Publisher;

/** The text of a publisher's value after a fixed prefix. */
final class PrefixTextFunction extends ValueTextFunction {
    private String prefix;

    PrefixTextFunction(Publisher data, String prefix) {
        super(data);
        this.prefix = prefix;
    }

    String text(Object value) {
        return prefix + value;
    }
}
