package wmt.common.framework;

import unnamed.AttributedEnum;
import wmt.common.gui.views.ComponentTable;

/**
 * A component's state: its value and the lock (owner and time) under which it was read or set;
 * empty when no lock was taken (time 0).
 */
public final class PrimaryState implements ModelProperty
{
    public static final Object DEFAULT_OPTION = "Default";
    public static final Object UNSET_VALUE = "Unset";
    public static final PrimaryState NONE = new PrimaryState(null, 0, null);

    private final ManagedComponent component;
    private final long lockTime;
    private final Object value;
    private final String lockOwner;

    public PrimaryState(ManagedComponent component, long lockTime, Object value)
    {
        this.component = component;
        this.lockTime = lockTime;
        this.value = value;
        this.lockOwner = lockTime == 0 ? null : ComponentTable.getOwner();
    }

    public Object getValue()
    {
        return value;
    }

    /**
     * The value's code (an AttributedEnum's), 0 when empty or not coded.
     */
    public int getCode()
    {
        return isEmpty() || !(value instanceof AttributedEnum) ? 0 : ((AttributedEnum) value).getCode();
    }

    public boolean isEmpty()
    {
        return lockTime == 0;
    }

    public long getLockTime()
    {
        return lockTime;
    }

    public String getLockOwner()
    {
        return lockOwner;
    }

    public String getLockDetails()
    {
        return String.valueOf(component);
    }

    public boolean sameAs(PrimaryState other)
    {
        return other != null && lockTime == other.lockTime && component == other.component
            && (value == null ? other.value == null : value.equals(other.value));
    }
}
