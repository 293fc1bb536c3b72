package syviza.definition;

import unnamed.AttributedEnum;
import unnamed.EnumFactory;

// Makes ClockSource values added at run time, with no attributes.
final class ClockSourceFactory extends EnumFactory
{
    public final AttributedEnum create(String name, int code) {
        return new ClockSource(name, code, new AttributeSpec[0]);
    }
}
