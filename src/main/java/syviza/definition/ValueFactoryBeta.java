package syviza.definition;

import unnamed.EnumBase;
import unnamed.ValueFactoryBase;

final class ValueFactoryBeta extends ValueFactoryBase {
    /**
     * Builds a ValueBeta from the given name and ordinal, always with no attributes.
     */
    public final EnumBase create(String __name, int __ordinal) {
        return new ValueBeta(__name, __ordinal, new AttributeSpec[] {  });
    } 
}
