package syviza.definition;

import unnamed.EnumBase;

// A value of the ValueBeta enumerated type, made by ValueFactoryBeta.
final class ValueBeta extends EnumBase
{
    ValueBeta(String name, int code, AttributeSpec[] attributes) {
        super(name, code);
        addAttributes(AttributeSpec.toAttributeMap(attributes));
    }
}
