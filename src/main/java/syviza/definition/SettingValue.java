package syviza.definition;

import unnamed.AttributedEnum;

// A value of the SettingValue enumerated type, made by SettingValueFactory.
final class SettingValue extends AttributedEnum
{
    SettingValue(String name, int code, AttributeSpec[] attributes) {
        super(name, code);
        addAttributes(AttributeSpec.toAttributeMap(attributes));
    }
}
