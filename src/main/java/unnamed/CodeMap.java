package unnamed;

/** Finds a value of an enumerated class by its device code. */
public final class CodeMap {
    private final Class type;

    public CodeMap(Class type) {
        this.type = type;
    }

    /** The value with that code, or null when the class has none. */
    public AttributedEnum lookup(int code) {
        return AttributedEnum.fromCode(type, code);
    }
}
