/*
 * Defines two tagging constants, both kept in public fields for direct use, and the EnumType named
 * Tagging that links the class to TaggingModeFactory.
 */
package syviza.definition;

import unnamed.AttributedEnum;
import unnamed.EnumType;

public final class TaggingMode extends AttributedEnum {
    public static final TaggingMode ALL;
    public static final TaggingMode ONLY_UNTAGGED;
    public static final EnumType TAGGING;
    
    static {
        ALL = new TaggingMode("All", 0, new AttributeSpec[0]);
        ONLY_UNTAGGED = new TaggingMode("Only Untagged", 1, new AttributeSpec[0]);
        TAGGING = new EnumType("Tagging", TaggingMode.class, new TaggingModeFactory());
    }
    
    /**
     * Package-private, so new constants come only from this package.
     */
    TaggingMode(final String s, final int n, final AttributeSpec[] array) {
        super(s, n);
        this.addAttributes(AttributeSpec.toAttributeMap(array));
    }
}
