/*
 * Defines four master/slave mode constants, Auto, Master, Slave and Local, numbered 0 to 3, then
 * the MasterSlaveMode EnumType with its factory.
 */
package syviza.definition;

import unnamed.AttributedEnum;
import unnamed.EnumType;

public final class MasterSlaveMode extends AttributedEnum {
    public static final EnumType MASTER_SLAVE_MODE;
    
    static {
        new MasterSlaveMode("Auto", 0, new AttributeSpec[0]);
        new MasterSlaveMode("Master", 1, new AttributeSpec[0]);
        new MasterSlaveMode("Slave", 2, new AttributeSpec[0]);
        new MasterSlaveMode("Local", 3, new AttributeSpec[0]);
        // Built after every constant and given MasterSlaveModeFactory, which makes constants the
        // same way this block does.
        MASTER_SLAVE_MODE = new EnumType("MasterSlaveMode", MasterSlaveMode.class, new MasterSlaveModeFactory());
    }
    
    MasterSlaveMode(final String s, final int n, final AttributeSpec[] array) {
        super(s, n);
        this.addAttributes(AttributeSpec.toAttributeMap(array));
    }
}
