package unnamed;

import java.util.Map;

import portal.publishers.Converter;
import syviza.definition.FakeDefinition;

/** Picks one attribute's value out of an AttributePublisher's map of attribute values. */
public class AttributeExtractor implements Converter {
    private final FakeDefinition attribute;

    public AttributeExtractor(FakeDefinition attribute) {
        this.attribute = attribute;
    }

    public Object convert(Object value) {
        return value == null ? null : ((Map) value).get(attribute);
    }

    public Object convertBack(Object value) {
        throw new UnsupportedOperationException("An attribute group is read only");
    }
}
