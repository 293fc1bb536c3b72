package unnamed;

// Name the unnamed enumerations use for AttributedEnum; the code is the entry's index.
public class EnumEntry extends AttributedEnum {
    protected EnumEntry(String name, int index) {
        super(name, index);
    }
}
