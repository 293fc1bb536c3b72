package syviza.definition;

import unnamed.EnumBase;
import unnamed.ValueFactoryBase;

final class ValueFactoryGamma extends ValueFactoryBase {
    /**
     * Builds a ValueGamma from the given name and ordinal, always with no attributes.
     */
    public final EnumBase create(String __name, int __ordinal) {
        return new ValueGamma(__name, __ordinal, new AttributeSpec[] {  });
    } 
}
