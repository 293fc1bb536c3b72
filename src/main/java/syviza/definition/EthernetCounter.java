/*
 * Declares three counter command values with codes 0 to 2 and builds their EnumType with
 * EthernetCounterFactory.
 */
package syviza.definition;

import unnamed.EnumBase;
import unnamed.EnumType;

public final class EthernetCounter extends EnumBase {
    public final static EnumType TYPE;
    
    static {
        // None of these values is kept in a field of this class.
        new EthernetCounter("No Op", 0, new AttributeSpec[] {  });
        new EthernetCounter("Start Counting", 1, new AttributeSpec[] {  });
        new EthernetCounter("Stop Counting", 2, new AttributeSpec[] {  });
        TYPE = new EnumType("EthernetCounter", EthernetCounter.class, new EthernetCounterFactory());
    } 
    
    EthernetCounter(String name, int code, AttributeSpec[] attributes) {
        super(name, code);
        addAttributes(AttributeSpec.toAttributeMap(attributes));
    } 
}
