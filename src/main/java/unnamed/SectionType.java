package unnamed;

// The kinds of section a configuration form shows in a table column.
public final class SectionType extends AttributedEnum {
    public static final SectionType INFO = new SectionType("INFO", 0);

    private SectionType(String name, int code) {
        super(name, code);
    }
}
