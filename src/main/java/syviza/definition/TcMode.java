/*
 * Defines four TC mode constants numbered 0 to 3, none held in a field, and the TcMode EnumType
 * built after them with its factory.
 */
package syviza.definition;

import unnamed.AttributedEnum;
import unnamed.EnumType;

public final class TcMode extends AttributedEnum {
   public static final EnumType TC_MODE;
    
    static {
        new TcMode("ES_COMPATIBLE", 0, new AttributeSpec[0]);
        new TcMode("RFD", 1, new AttributeSpec[0]);
        new TcMode("RESILIENT", 2, new AttributeSpec[0]);
        new TcMode("AM", 3, new AttributeSpec[0]);
        TC_MODE = new EnumType("TcMode", TcMode.class, new TcModeFactory());
    }
    
    /**
     * Package-private, so only this package can create further constants.
     */
    TcMode(final String s, final int n, final AttributeSpec[] array) {
        super(s, n);
        this.addAttributes(AttributeSpec.toAttributeMap(array));
    }
}
