package syviza.definition;

import unnamed.AttributedEnum;

// A value of the CeTrunkMode enumerated type, made by CeTrunkModeFactory.
final class CeTrunkMode extends AttributedEnum
{
    CeTrunkMode(String name, int code, AttributeSpec[] attributes) {
        super(name, code);
        addAttributes(AttributeSpec.toAttributeMap(attributes));
    }
}
