package syviza.definition;

import unnamed.EnumBase;
import unnamed.ValueFactoryBase;

// Makes NsmClockStatus values added at run time, with no attributes.
final class NsmClockStatusFactory extends ValueFactoryBase
{
    public final EnumBase create(String name, int code) {
        return new NsmClockStatus(name, code, new AttributeSpec[0]);
    }
}
