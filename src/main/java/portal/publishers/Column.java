package portal.publishers;

/** A table column: a DefinitionBase. */
public class Column extends DefinitionBase {
    public Column(String name) {
        super(name);
    }
}
