package syviza.definition;

import unnamed.AttributedEnum;
import unnamed.EnumType;

/**
 * Values of the "TcMode" enum type. Only the EnumType is kept as a field; the four values are
 * reachable only through the construction side effect.
 */
public final class TcMode extends AttributedEnum {
   public static final EnumType TC_MODE;
    private static Class elementClass;
    
    static {
        new TcMode("ES_COMPATIBLE", 0, new AttributeSpec[0]);
        new TcMode("RFD", 1, new AttributeSpec[0]);
        new TcMode("RESILIENT", 2, new AttributeSpec[0]);
        new TcMode("AM", 3, new AttributeSpec[0]);
        // Null on first run, so this caches TcMode.class.
        final Class elementClass = TcMode.elementClass;
        Class elementClass2;
        if (elementClass != null) {
            elementClass2 = elementClass;
        }
        else {
            TcMode.elementClass = (elementClass2 = new TcMode[0].getClass().getComponentType());
        }
        TC_MODE = new EnumType("TcMode", elementClass2, new TcModeFactory());
    }
    
    TcMode(final String s, final int n, final AttributeSpec[] array) {
        super(s, n);
        this.addAttributes(AttributeSpec.toAttributeMap(array));
    }
}
