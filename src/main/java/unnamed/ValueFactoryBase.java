package unnamed;

// EnumFactory for the EnumBase types.
public abstract class ValueFactoryBase extends EnumFactory {
    public abstract EnumBase create(String name, int code);
}
