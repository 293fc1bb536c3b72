package syviza.definition;

import unnamed.EnumBase;
import unnamed.ValueFactoryBase;

// Makes PayloadEncryptionMode values added at run time, with no attributes.
final class PayloadEncryptionModeFactory extends ValueFactoryBase
{
    public final EnumBase create(String name, int code) {
        return new PayloadEncryptionMode(name, code, new AttributeSpec[0]);
    }
}
