package syviza.definition;

import unnamed.AttributedEnum;
import unnamed.EnumFactory;

// Makes TcMode values added at run time, with no attributes.
final class TcModeFactory extends EnumFactory
{
    public final AttributedEnum create(String name, int code) {
        return new TcMode(name, code, new AttributeSpec[0]);
    }
}
