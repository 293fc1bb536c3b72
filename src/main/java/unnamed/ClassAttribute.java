package unnamed;

/** A non-standard attribute of a class file, known by its type. */
public class ClassAttribute {
    private final String type;

    public ClassAttribute(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
