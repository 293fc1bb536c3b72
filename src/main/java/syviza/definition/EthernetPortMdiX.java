/*
 * Declares three values for the port crossover setting and builds the matching EnumType: Auto has
 * code 0, MdiX has 1 and Mdi has 2.
 */
package syviza.definition;

import unnamed.EnumBase;
import unnamed.EnumType;

public final class EthernetPortMdiX extends EnumBase {
    public final static EthernetPortMdiX AUTO;
    public final static EthernetPortMdiX MDI_X;
    public final static EthernetPortMdiX MDI;
    public final static EnumType TYPE;
    
    static {
        AUTO = new EthernetPortMdiX("Auto", 0, new AttributeSpec[] {  });
        MDI_X = new EthernetPortMdiX("MdiX", 1, new AttributeSpec[] {  });
        MDI = new EthernetPortMdiX("Mdi", 2, new AttributeSpec[] {  });
        TYPE = new EnumType("EthernetPortMdiX", EthernetPortMdiX.class, new EthernetPortMdiXFactory());
    } 
    
    /**
     * Each value carries only a name and a code, since all three pass an empty attribute spec
     * array.
     */
    EthernetPortMdiX(String name, int code, AttributeSpec[] attributes) {
        super(name, code);
        addAttributes(AttributeSpec.toAttributeMap(attributes));
    } 
}
