package syviza.definition;

import unnamed.AttributedEnum;
import unnamed.EnumFactory;

// Makes AcceptFrameType values added at run time, with no attributes.
final class AcceptFrameTypeFactory extends EnumFactory
{
    public final AttributedEnum create(String name, int code) {
        return new AcceptFrameType(name, code, new AttributeSpec[0]);
    }
}
