package unnamed;

// What an item is doing: idle, or working while a change is sent to the device.
public final class ItemState extends AttributedEnum {
    public static final ItemState IDLE = new ItemState("Idle", 0);
    public static final ItemState WORKING = new ItemState("Working", 1);

    private ItemState(String name, int code) {
        super(name, code);
    }

    /** A passing state that hides the item's action; only WORKING, which the panel checks itself, passes here. */
    public boolean isTransient() {
        return false;
    }
}
