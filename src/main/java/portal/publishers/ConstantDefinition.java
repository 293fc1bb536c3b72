package portal.publishers;

/** A column of computed rows that no device object holds; equal only to itself. */
public class ConstantDefinition extends Column {
    public ConstantDefinition(boolean key) {
        this("constant", key);
    }

    public ConstantDefinition(String name, boolean key) {
        super(name);
    }
}
