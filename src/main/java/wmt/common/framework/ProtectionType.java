/*
 * Six protection kinds, closed by the private constructor, each an AttributedEnum with a display
 * name and a device code from 1 to 6.
 */
package wmt.common.framework;

import unnamed.AttributedEnum;

// The kinds of link protection a radio offers, by the code the device uses.
public final class ProtectionType extends AttributedEnum
{
    public static final ProtectionType HOT_STANDBY = new ProtectionType("Hot standby", 1);
    public static final ProtectionType RING_PROTECTION = new ProtectionType("Ring protection", 2);
    public static final ProtectionType SPACE_DIVERSITY = new ProtectionType("Space diversity", 3);
    public static final ProtectionType FREQUENCY_DIVERSITY = new ProtectionType("Frequency diversity", 4);
    public static final ProtectionType SUPER_FREQUENCY_DIVERSITY = new ProtectionType("Super frequency diversity", 5);
    public static final ProtectionType SUPER_RING_PROTECTION = new ProtectionType("Super ring protection", 6);

    private ProtectionType(String name, int code)
    {
        super(name, code);
    }

    /**
     * The device code, the same as getCode: SPACE_DIVERSITY gives 3.
     */
    public int intValue()
    {
        return getCode();
    }
}
