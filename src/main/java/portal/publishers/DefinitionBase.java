package portal.publishers;

/** A column of a table, the key its rows store values under. */
public class DefinitionBase {
    private final String name;

    public DefinitionBase(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public String toString() {
        return name;
    }
}
