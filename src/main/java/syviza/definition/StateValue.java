package syviza.definition;

import unnamed.AttributedEnum;

// A value of the StateValue enumerated type, made by StateValueFactory.
final class StateValue extends AttributedEnum
{
    StateValue(String name, int code, AttributeSpec[] attributes) {
        super(name, code);
        addAttributes(AttributeSpec.toAttributeMap(attributes));
    }
}
