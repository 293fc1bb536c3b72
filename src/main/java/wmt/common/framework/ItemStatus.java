package wmt.common.framework;

import unnamed.AttributedEnum;

// The status of an equipped item, as the device reports it (its code) or as it is expected.
public final class ItemStatus extends AttributedEnum
{
    public static final ItemStatus NONE = new ItemStatus("None", 0, false);
    public static final ItemStatus INSTALLED = new ItemStatus("Installed", 1, true);
    public static final ItemStatus MISSING = new ItemStatus("Missing", 2, false);
    public static final ItemStatus INVALID = new ItemStatus("Invalid", 3, false);

    private final boolean hint;

    private ItemStatus(String name, int code, boolean hint)
    {
        super(name, code);
        this.hint = hint;
    }

    /** The status of that device code, or null. */
    public static ItemStatus fromCode(int code)
    {
        return (ItemStatus) AttributedEnum.fromCode(ItemStatus.class, code);
    }

    public String getDisplayName()
    {
        return getName();
    }

    /** A status the user cannot choose (none is, in this terminal). */
    public boolean isFixed()
    {
        return false;
    }

    /** Whether the status text offers a hint on what to do while this status is expected and none is found. */
    public boolean hasHint()
    {
        return hint;
    }
}
