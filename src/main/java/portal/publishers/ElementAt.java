package portal.publishers;

import syviza.definition.FakeDefinition;

/** One element of a table object of an element set: its value, and setting it writes the device. */
public final class ElementAt extends DerivedPublisher {
    public ElementAt(ElementSet elements, int index, FakeDefinition definition) {
        super(new Element(), elements.get(index, definition));
    }

    private static final class Element implements ValueReader, ValueWriter {
        public Object read(Publisher[] parents) {
            return parents[0].getValue();
        }

        public void write(Object value, Publisher[] parents) {
            parents[0].setValue(value);
        }
    }
}
