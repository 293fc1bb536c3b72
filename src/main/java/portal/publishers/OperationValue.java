package portal.publishers;

/** A MappedValue over the operands its operation names. */
public class OperationValue extends MappedValue {
    public OperationValue(Operation operation) {
        super(operation);
    }
}
