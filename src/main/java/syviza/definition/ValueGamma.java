package syviza.definition;

import unnamed.EnumBase;

// A value of the ValueGamma enumerated type, made by ValueFactoryGamma.
final class ValueGamma extends EnumBase
{
    ValueGamma(String name, int code, AttributeSpec[] attributes) {
        super(name, code);
        addAttributes(AttributeSpec.toAttributeMap(attributes));
    }
}
