/*
 * Defines three synchronization status constants and the SyncStatus EnumType with its factory, and
 * none of the constants is held in a field.
 */
package syviza.definition;

import unnamed.AttributedEnum;
import unnamed.EnumType;

public final class SyncStatus extends AttributedEnum
{
    public static final EnumType SYNC_STATUS;
    
    static {
        // Numbering starts at 1, so 0 matches no status here.
        new SyncStatus("Free Running", 1, new AttributeSpec[0]);
        new SyncStatus("Locked", 2, new AttributeSpec[0]);
        new SyncStatus("Hold Over", 3, new AttributeSpec[0]);
        SYNC_STATUS = new EnumType("SyncStatus", SyncStatus.class, new SyncStatusFactory());
    }
    
    SyncStatus(final String s, final int n, final AttributeSpec[] array) {
        super(s, n);
        this.addAttributes(AttributeSpec.toAttributeMap(array));
    }
}
