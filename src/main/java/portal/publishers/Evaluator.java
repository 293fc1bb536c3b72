package portal.publishers;

/** Computes a value from the value sources it depends on. */
public interface Evaluator {
    Object evaluate(ValueSource[] inputs);
}
