/*
 * Defines the three arbiter group values as enum instances with codes 0 to 2 and builds their
 * EnumType with ArbiterGroupFactory. Every value carries an empty attribute spec array.
 */
package syviza.definition;

import unnamed.EnumBase;
import unnamed.EnumType;

public final class ArbiterGroup extends EnumBase {
    public final static ArbiterGroup SHAPED_DRR_GROUP_1;
    public final static ArbiterGroup STRICT_PRIORITY;
    public final static EnumType TYPE;
    
    static {
        SHAPED_DRR_GROUP_1 = new ArbiterGroup("Shaped Deficit Weighted Round Robin Group 1", 0, new AttributeSpec[] {  });
        // The second group value is kept in no field of this class, so code here can't refer to it
        // by a constant name.
        new ArbiterGroup("Shaped Deficit Weighted Round Robin Group 2", 1, new AttributeSpec[] {  });
        STRICT_PRIORITY = new ArbiterGroup("Strict Priority", 2, new AttributeSpec[] {  });
        TYPE = new EnumType("ArbiterGroup", ArbiterGroup.class, new ArbiterGroupFactory());
    } 
    
    ArbiterGroup(String name, int code, AttributeSpec[] attributes) {
        super(name, code);
        addAttributes(AttributeSpec.toAttributeMap(attributes));
    } 
}
