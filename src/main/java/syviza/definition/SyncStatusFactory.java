package syviza.definition;

import unnamed.AttributedEnum;
import unnamed.EnumFactory;

// Makes SyncStatus values added at run time, with no attributes.
final class SyncStatusFactory extends EnumFactory
{
    public final AttributedEnum create(String name, int code) {
        return new SyncStatus(name, code, new AttributeSpec[0]);
    }
}
