package syviza.definition;

import unnamed.EnumBase;
import unnamed.ValueFactoryBase;

final class ValueFactoryEpsilon extends ValueFactoryBase {
    /**
     * Builds a ValueEpsilon from the given name and ordinal, always with no attributes.
     */
    public final EnumBase create(String __name, int __ordinal) {
        return new ValueEpsilon(__name, __ordinal, new AttributeSpec[] {  });
    } 
}
