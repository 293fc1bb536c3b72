package syviza.definition;

import unnamed.EnumBase;

// A value of the ValueAlpha enumerated type, made by ValueFactoryAlpha.
final class ValueAlpha extends EnumBase
{
    ValueAlpha(String name, int code, AttributeSpec[] attributes) {
        super(name, code);
        addAttributes(AttributeSpec.toAttributeMap(attributes));
    }
}
