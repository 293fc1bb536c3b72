/*
 * Holds a function of one of four kinds in a single field and recomputes it from the input
 * publishers whenever any input fires. The public constructors only fix which kind is stored. The
 * private one subscribes to every input and computes once, so the value exists only after all
 * inputs have one.
 */
package portal.publishers;

import unnamed.Trigger;

/** A value computed by a function from input publishers, recomputed whenever an input changes. */
public class DerivedPublisher extends Publisher {
    private final Object function;
    private final Publisher[] inputs;

    public DerivedPublisher(ValueFunction function, Publisher... inputs) {
        this((Object) function, inputs);
    }

    public DerivedPublisher(Evaluator function, Publisher... inputs) {
        this((Object) function, inputs);
    }

    public DerivedPublisher(ValueReader function, Publisher... inputs) {
        this((Object) function, inputs);
    }

    public DerivedPublisher(PropertyFunction function, Publisher... inputs) {
        this((Object) function, inputs);
    }

    private DerivedPublisher(Object function, Publisher[] inputs) {
        this.function = function;
        this.inputs = inputs;
        Trigger update = new Trigger() {
            public void fire() {
                update();
            }
        };
        for (int i = 0; i < inputs.length; i++) {
            inputs[i].addTrigger(update);
        }
        update();
    }

    public final Publisher[] getInputs() {
        return inputs;
    }

    /** Writes through the function when it can write back; otherwise holds the value until the next change. */
    public void setValue(Object value) {
        // An object of several kinds is handled by the first kind matched. Writing back is checked
        // before assigning, and otherwise the value is held until the next recompute replaces it.
        if (function instanceof ValueWriter) {
            ((ValueWriter) function).write(value, inputs);
        } else if (function instanceof AssignableEvaluator) {
            ((AssignableEvaluator) function).assign(value, inputs);
        } else {
            publish(value);
        }
    }

    /** Recomputes the value once every input has one. */
    public final void update() {
        // A single input without a value skips the whole recompute and keeps the previous value.
        for (int i = 0; i < inputs.length; i++) {
            if (!inputs[i].hasValue()) {
                return;
            }
        }
        publish(compute());
    }

    private Object compute() {
        if (function instanceof ValueFunction) {
            return ((ValueFunction) function).compute(inputs);
        } else if (function instanceof Evaluator) {
            return ((Evaluator) function).evaluate(inputs);
        } else if (function instanceof ValueReader) {
            return ((ValueReader) function).read(inputs);
        }
        // Reached only for a PropertyFunction, the one kind left that the constructors accept.
        return ((PropertyFunction) function).evaluate(inputs);
    }
}
