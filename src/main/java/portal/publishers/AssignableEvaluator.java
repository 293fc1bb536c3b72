package portal.publishers;

/** An Evaluator whose result can be set, by writing back to its inputs. */
public interface AssignableEvaluator extends Evaluator {
    void assign(Object value, ValueSource[] inputs);
}
