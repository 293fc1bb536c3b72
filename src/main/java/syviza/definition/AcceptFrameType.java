/*
 * Defines three frame-acceptance constants numbered 0 to 2, none kept in a field, and an EnumType
 * tying the class to its factory.
 */
package syviza.definition;

import unnamed.AttributedEnum;
import unnamed.EnumType;

public final class AcceptFrameType extends AttributedEnum
{
    public static final EnumType ACCEPT_FRAME_TYPE;
   
    static {
        new AcceptFrameType("ONLY_UNTAG", 0, new AttributeSpec[0]);
        new AcceptFrameType("ONLY_TAG", 1, new AttributeSpec[0]);
        new AcceptFrameType("ALL", 2, new AttributeSpec[0]);
        ACCEPT_FRAME_TYPE = new EnumType("AcceptFrameType", AcceptFrameType.class, new AcceptFrameTypeFactory());
    }
    
    /**
     * Package-private, so only code in this package, such as a factory, can add constants.
     */
    AcceptFrameType(final String s, final int n, final AttributeSpec[] array) {
        super(s, n);
        this.addAttributes(AttributeSpec.toAttributeMap(array));
    }
}
