package syviza.definition;

import unnamed.AttributedEnum;
import unnamed.EnumFactory;

// Makes TaggingMode values added at run time, with no attributes.
final class TaggingModeFactory extends EnumFactory
{
    public final AttributedEnum create(String name, int code) {
        return new TaggingMode(name, code, new AttributeSpec[0]);
    }
}
