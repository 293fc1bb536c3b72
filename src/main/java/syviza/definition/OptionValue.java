package syviza.definition;

import unnamed.AttributedEnum;

// A value of the OptionValue enumerated type, made by OptionValueFactory.
final class OptionValue extends AttributedEnum
{
    OptionValue(String name, int code, AttributeSpec[] attributes) {
        super(name, code);
        addAttributes(AttributeSpec.toAttributeMap(attributes));
    }
}
