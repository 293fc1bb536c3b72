package portal.publishers;

import syviza.definition.FakeDefinition;
import unnamed.DeviceContext;

/** Table objects of the device whose instances (elements 0, 1, ... at rows 1, 2, ...) are read one by one. */
public final class ElementSet {
    private final DeviceContext context;
    private final FakeDefinition[] definitions;

    public ElementSet(DeviceContext context, FakeDefinition[] definitions) {
        this.context = context;
        this.definitions = definitions;
    }

    /** The publisher of element index of the definition; setting it writes that instance. */
    public ValuePublisher get(int index, FakeDefinition definition) {
        for (int i = 0; i < definitions.length; i++) {
            if (definitions[i].getName().equals(definition.getName())) {
                return context.getPublisher(definition, index + 1);
            }
        }
        throw new IllegalArgumentException(definition.getName() + " is not in this element set");
    }
}
