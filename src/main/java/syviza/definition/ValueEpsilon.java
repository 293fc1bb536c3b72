package syviza.definition;

import unnamed.EnumBase;

// A value of the ValueEpsilon enumerated type, made by ValueFactoryEpsilon.
final class ValueEpsilon extends EnumBase
{
    ValueEpsilon(String name, int code, AttributeSpec[] attributes) {
        super(name, code);
        addAttributes(AttributeSpec.toAttributeMap(attributes));
    }
}
