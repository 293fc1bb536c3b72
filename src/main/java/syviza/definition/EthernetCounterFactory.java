package syviza.definition;

import unnamed.EnumBase;
import unnamed.ValueFactoryBase;

// Makes EthernetCounter values added at run time, with no attributes.
final class EthernetCounterFactory extends ValueFactoryBase
{
    public final EnumBase create(String name, int code) {
        return new EthernetCounter(name, code, new AttributeSpec[0]);
    }
}
