package syviza.definition;

import unnamed.EnumBase;
import unnamed.ValueFactoryBase;

// Makes EthernetCePortType values added at run time, with no attributes.
final class EthernetCePortTypeFactory extends ValueFactoryBase
{
    public final EnumBase create(String name, int code) {
        return new EthernetCePortType(name, code, new AttributeSpec[0]);
    }
}
