package portal.publishers;

/** A value a function computes from the values and tables it is linked to. */
public class Linked extends CompositeSupplier {
    public Linked(Evaluator function, Object... inputs) {
        super(function, inputs);
    }

    public Linked(ValueFunction function, Object... inputs) {
        super(function, inputs);
    }
}
