package syviza.definition;

import unnamed.EnumBase;

// A value of the ValueDelta enumerated type, made by ValueFactoryDelta.
final class ValueDelta extends EnumBase
{
    ValueDelta(String name, int code, AttributeSpec[] attributes) {
        super(name, code);
        addAttributes(AttributeSpec.toAttributeMap(attributes));
    }
}
