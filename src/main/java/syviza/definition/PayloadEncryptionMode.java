/*
 * Declares the two payload encryption values, OFF at code 0 and ON at code 1, as public constants,
 * and builds their EnumType with PayloadEncryptionModeFactory.
 */
package syviza.definition;

import unnamed.EnumBase;
import unnamed.EnumType;

public final class PayloadEncryptionMode extends EnumBase {
    public final static PayloadEncryptionMode OFF;
    public final static PayloadEncryptionMode ON;
    public final static EnumType TYPE;
    
    static {
        OFF = new PayloadEncryptionMode("Off", 0, new AttributeSpec[] {  });
        ON = new PayloadEncryptionMode("On", 1, new AttributeSpec[] {  });
        TYPE = new EnumType("PayloadEncryptionMode", PayloadEncryptionMode.class, new PayloadEncryptionModeFactory());
    } 
    
    /**
     * Both values pass an empty attribute spec array, so they carry only a name and a code.
     */
    PayloadEncryptionMode(String name, int code, AttributeSpec[] attributes) {
        super(name, code);
        addAttributes(AttributeSpec.toAttributeMap(attributes));
    } 
}
