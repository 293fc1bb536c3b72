package syviza.definition;

import unnamed.EnumBase;
import unnamed.ValueFactoryBase;

// Makes PortNumbers values added at run time, with no attributes.
final class PortTypeEnumFactory extends ValueFactoryBase
{
    public final EnumBase create(String name, int code) {
        return new PortNumbers(name, code, new AttributeSpec[0]);
    }
}
