package unnamed;

// EnumFactory for the EnumEntry types.
public abstract class EntryFactory extends EnumFactory {
    public abstract EnumEntry create(String name, int code);
}
