package portal.publishers;

/** Device attributes read together: its value maps each attribute (as given) to its value. */
public class AttributePublisher extends ValuePublisher {
    private final DefinitionBase[] attributes;

    public AttributePublisher(DefinitionBase[] attributes) {
        this.attributes = attributes;
    }

    public final DefinitionBase[] getAttributes() {
        return attributes;
    }
}
