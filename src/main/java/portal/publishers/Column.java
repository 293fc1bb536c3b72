package portal.publishers;

/** A table column: a DefinitionBase, and an operand of the operations that read it. */
public class Column extends DefinitionBase implements Operand {
    public Column(String name) {
        super(name);
    }

    /** This column at one row (instance) of its table: the key of that cell. */
    public DefinitionBase select(int row) {
        return new DefinitionBase(getName() + "." + row);
    }
}
