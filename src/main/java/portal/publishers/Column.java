package portal.publishers;

/** A table column: a DefinitionBase. */
public class Column extends DefinitionBase {
    public Column(String name) {
        super(name);
    }

    /** This column at one row (instance) of its table: the key of that cell. */
    public DefinitionBase select(int row) {
        return new DefinitionBase(getName() + "." + row);
    }
}
