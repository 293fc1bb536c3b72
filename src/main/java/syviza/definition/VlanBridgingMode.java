/*
 * Declares two VLAN bridging modes, UNAWARE at code 0 and AWARE at code 1, neither kept in a
 * field, and builds their EnumType with VlanBridgingModeFactory.
 */
package syviza.definition;

import unnamed.EnumBase;
import unnamed.EnumType;

public final class VlanBridgingMode extends EnumBase {
    public final static EnumType TYPE;
    
    static {
        new VlanBridgingMode("UNAWARE", 0, new AttributeSpec[] {  });
        new VlanBridgingMode("AWARE", 1, new AttributeSpec[] {  });
        TYPE = new EnumType("VlanBridgingMode", VlanBridgingMode.class, new VlanBridgingModeFactory());
    } 
    
    VlanBridgingMode(String name, int code, AttributeSpec[] attributes) {
        super(name, code);
        addAttributes(AttributeSpec.toAttributeMap(attributes));
    } 
}
