package wmt.common.framework;

import unnamed.AttributedEnum;

/**
 * The kind of an equipment component, by the code the device reports for it.
 */
public final class ComponentType extends AttributedEnum
{
    public static final ComponentType UNDEFINED = new ComponentType("Undefined", 0, false, false);
    public static final ComponentType RAC = new ComponentType("RAC", 1, true, true);
    public static final ComponentType ODU = new ComponentType("ODU", 2, false, false);
    public static final ComponentType DATA_CHANNEL = new ComponentType("Data channel", 3, false, false);
    public static final ComponentType PROTECTED_DATA = new ComponentType("Protected data", 4, false, false);
    public static final ComponentType UNPROTECTED_DATA = new ComponentType("Unprotected data", 5, false, false);

    private final boolean rac;
    private final boolean odu;

    private ComponentType(String name, int code, boolean rac, boolean odu)
    {
        super(name, code);
        this.rac = rac;
        this.odu = odu;
    }

    /**
     * The type of a device code; an unknown code reads as UNDEFINED.
     */
    public static ComponentType forCode(int code)
    {
        ComponentType type = (ComponentType) fromCode(ComponentType.class, code);
        return type == null ? UNDEFINED : type;
    }

    public boolean isRac()
    {
        return rac;
    }

    /**
     * True for a radio card that drives an outdoor unit.
     */
    public boolean hasOdu()
    {
        return odu;
    }

    public String getDisplayName()
    {
        return getName();
    }
}
