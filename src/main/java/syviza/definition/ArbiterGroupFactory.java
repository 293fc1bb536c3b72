package syviza.definition;

import unnamed.EnumBase;
import unnamed.ValueFactoryBase;

// Makes ArbiterGroup values added at run time, with no attributes.
final class ArbiterGroupFactory extends ValueFactoryBase
{
    public final EnumBase create(String name, int code) {
        return new ArbiterGroup(name, code, new AttributeSpec[0]);
    }
}
