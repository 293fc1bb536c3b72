package portal.publishers;

/** A value a function computes from its dependencies (values or tables), again on each change. */
public class DerivedSource extends CompositeSupplier {
    public DerivedSource(Evaluator function, Object... dependencies) {
        super(function, dependencies);
    }
}
