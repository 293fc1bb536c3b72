package syviza.definition;

import unnamed.EnumBase;
import unnamed.ValueFactoryBase;

// Makes LspPortMode values added at run time, with no attributes.
final class LspPortModeFactory extends ValueFactoryBase
{
    public final EnumBase create(String name, int code) {
        return new LspPortMode(name, code, new AttributeSpec[0]);
    }
}
