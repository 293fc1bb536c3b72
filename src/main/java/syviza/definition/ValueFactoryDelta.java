package syviza.definition;

import unnamed.EnumBase;
import unnamed.ValueFactoryBase;

final class ValueFactoryDelta extends ValueFactoryBase {
    /**
     * Builds a ValueDelta from the given name and ordinal, always with no attributes.
     */
    public final EnumBase create(String __name, int __ordinal) {
        return new ValueDelta(__name, __ordinal, new AttributeSpec[] {  });
    } 
}
