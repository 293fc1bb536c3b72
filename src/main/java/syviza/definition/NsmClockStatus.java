/*
 * Declares six clock source values and builds their EnumType with NsmClockStatusFactory. None of
 * the values is kept in a field of this class.
 */
package syviza.definition;

import unnamed.EnumBase;
import unnamed.EnumType;

public final class NsmClockStatus extends EnumBase {
    public final static EnumType TYPE;
    
    static {
        new NsmClockStatus("Internal Clock", 0, new AttributeSpec[] {  });
        new NsmClockStatus("Trib 1 (BNC)", 1, new AttributeSpec[] {  });
        new NsmClockStatus("Trib 2 (RJ45)", 2, new AttributeSpec[] {  });
        new NsmClockStatus("Trib 3 (RJ45)", 3, new AttributeSpec[] {  });
        new NsmClockStatus("Trib 4 (RJ45)", 4, new AttributeSpec[] {  });
        // Codes run 0 to 4 and then jump to 6, so no value here has code 5.
        new NsmClockStatus("Backplane TDM Bus", 6, new AttributeSpec[] {  });
        TYPE = new EnumType("NsmClockStatus", NsmClockStatus.class, new NsmClockStatusFactory());
    } 
    
    NsmClockStatus(String name, int code, AttributeSpec[] attributes) {
        super(name, code);
        addAttributes(AttributeSpec.toAttributeMap(attributes));
    } 
}
