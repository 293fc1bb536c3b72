/*
 * Declares twelve port values with codes 0 to 11, covering front ports, channel ports and a CPU
 * port, and builds their EnumType. Unlike the other enums here, its factory's name does not match
 * the class: it is PortTypeEnumFactory.
 */
package syviza.definition;

import unnamed.EnumBase;
import unnamed.EnumType;

public final class PortNumbers extends EnumBase {
    public final static EnumType TYPE;
    
    static {
        new PortNumbers("Front port Giga 1", 0, new AttributeSpec[] {  });
        new PortNumbers("Front port Giga 2", 1, new AttributeSpec[] {  });
        new PortNumbers("Front port Giga 3", 2, new AttributeSpec[] {  });
        // The FlexLink front ports continue the numbering at 3 and 4, after the three Giga ports.
        new PortNumbers("Front port FlexLink 1", 3, new AttributeSpec[] {  });
        new PortNumbers("Front port FlexLink 2", 4, new AttributeSpec[] {  });
        new PortNumbers("Tc Channel Gig port 1", 5, new AttributeSpec[] {  });
        new PortNumbers("Tc Channel Gig port 2", 6, new AttributeSpec[] {  });
        new PortNumbers("Tc Channel Gig port 3", 7, new AttributeSpec[] {  });
        new PortNumbers("Tc Channel Gig port 4", 8, new AttributeSpec[] {  });
        // Channel ports take codes 5 to 10 while their labels run from port 1 to port 6, so each
        // code is the label number plus four.
        new PortNumbers("Tc Channel Flex port 5", 9, new AttributeSpec[] {  });
        new PortNumbers("Tc Channel Flex port 6", 10, new AttributeSpec[] {  });
        // The CPU port takes the last code, 11.
        new PortNumbers("CPU Port", 11, new AttributeSpec[] {  });
        TYPE = new EnumType("PortNumbers", PortNumbers.class, new PortTypeEnumFactory());
    } 
    
    PortNumbers(String name, int code, AttributeSpec[] attributes) {
        super(name, code);
        addAttributes(AttributeSpec.toAttributeMap(attributes));
    } 
}
