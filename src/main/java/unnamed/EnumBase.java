package unnamed;

// Name the syviza enumerations use for AttributedEnum; it adds nothing.
public class EnumBase extends AttributedEnum {
    protected EnumBase(String name, int code) {
        super(name, code);
    }
}
