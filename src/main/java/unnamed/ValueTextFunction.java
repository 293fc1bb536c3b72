package unnamed;

import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

/** The text of a publisher's value, flagged when there is a value. */
class ValueTextFunction implements ValueFunction {
    private Publisher data;

    ValueTextFunction(Publisher data) {
        this.data = data;
    }

    public Object compute(Publisher[] inputs) {
        Object value = data.getValue();
        return new TextValue(value != null, value == null ? "" : text(value));
    }

    /** The text shown for a value. */
    String text(Object value) {
        return String.valueOf(value);
    }
}
