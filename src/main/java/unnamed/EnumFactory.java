package unnamed;

// Makes a value of an enumerated type from its display name and code, for values added at run time.
public abstract class EnumFactory {
    public abstract AttributedEnum create(String name, int code);
}
