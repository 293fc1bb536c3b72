package portal.publishers;

/** A column of a table the program derives itself (not a device object). */
public class SimpleDefinition extends DefinitionBase {
    /** editable: whether the user may change its values. */
    public SimpleDefinition(boolean editable) {
        super(editable ? "editable" : "derived");
    }
}
