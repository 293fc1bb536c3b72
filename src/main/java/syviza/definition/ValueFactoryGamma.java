/*
 * Supplies ValueGamma instances by name and code, each built with an empty attribute spec array.
 */
package syviza.definition;

import unnamed.EnumBase;
import unnamed.ValueFactoryBase;

final class ValueFactoryGamma extends ValueFactoryBase {
    public final EnumBase create(String name, int code) {
        return new ValueGamma(name, code, new AttributeSpec[] {  });
    } 
}
