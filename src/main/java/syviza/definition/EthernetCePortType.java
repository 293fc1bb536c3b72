/*
 * Declares six Ethernet port type values with codes 0 through 5, each held in a public constant,
 * and then builds the EnumType that names them, using EthernetCePortTypeFactory.
 */
package syviza.definition;

import unnamed.EnumBase;
import unnamed.EnumType;

public final class EthernetCePortType extends EnumBase {
    public final static EthernetCePortType NOT_AVAILABLE;
    public final static EthernetCePortType ELECTRICAL;
    public final static EthernetCePortType FLX_LNK;
    public final static EthernetCePortType TC_GIGA;
    public final static EthernetCePortType TC_FLX_LNK;
    public final static EthernetCePortType DPP_FLX_LNK;
    public final static EnumType TYPE;
    
    static {
        NOT_AVAILABLE = new EthernetCePortType("Not Available", 0, new AttributeSpec[] {  });
        ELECTRICAL = new EthernetCePortType("Electrical", 1, new AttributeSpec[] {  });
        FLX_LNK = new EthernetCePortType("Flx Lnk", 2, new AttributeSpec[] {  });
        TC_GIGA = new EthernetCePortType("TC Giga", 3, new AttributeSpec[] {  });
        TC_FLX_LNK = new EthernetCePortType("TC Flx Lnk", 4, new AttributeSpec[] {  });
        DPP_FLX_LNK = new EthernetCePortType("DPP Flx Lnk", 5, new AttributeSpec[] {  });
        // TYPE is assigned last in the static block, after all six values have been constructed.
        TYPE = new EnumType("EthernetCePortType", EthernetCePortType.class, new EthernetCePortTypeFactory());
    } 
    
    /**
     * Each value passes its name and code to EnumBase, then adds the attribute map built from its
     * specs. Every value here passes an empty spec array.
     */
    EthernetCePortType(String name, int code, AttributeSpec[] attributes) {
        super(name, code);
        addAttributes(AttributeSpec.toAttributeMap(attributes));
    } 
}
