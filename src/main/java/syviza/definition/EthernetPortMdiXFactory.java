package syviza.definition;

import unnamed.EnumBase;
import unnamed.ValueFactoryBase;

// Makes EthernetPortMdiX values added at run time, with no attributes.
final class EthernetPortMdiXFactory extends ValueFactoryBase
{
    public final EnumBase create(String name, int code) {
        return new EthernetPortMdiX(name, code, new AttributeSpec[0]);
    }
}
