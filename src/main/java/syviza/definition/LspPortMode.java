/*
 * Declares two port mode values, Normal at code 0 and Degraded at 1, neither kept in a field, and
 * builds their EnumType with LspPortModeFactory.
 */
package syviza.definition;

import unnamed.EnumBase;
import unnamed.EnumType;

public final class LspPortMode extends EnumBase {
    public final static EnumType TYPE;
    
    static {
        new LspPortMode("Normal", 0, new AttributeSpec[] {  });
        new LspPortMode("Degraded", 1, new AttributeSpec[] {  });
        TYPE = new EnumType("LspPortMode", LspPortMode.class, new LspPortModeFactory());
    } 
    
    LspPortMode(String name, int code, AttributeSpec[] attributes) {
        super(name, code);
        addAttributes(AttributeSpec.toAttributeMap(attributes));
    } 
}
