package portal.publishers;

import unnamed.Trigger;

/** A value mapped through an operation: it reads operate() and writes through inverse(). */
public class MappedValue extends ValuePublisher {
    private final Operation operation;
    private final Operand[] operands;

    /** Maps the operation's own operands. */
    public MappedValue(Operation operation) {
        this(operation, operation.getOperands());
    }

    public MappedValue(Operation operation, Operand... operands) {
        this.operation = operation;
        this.operands = operands;
        Trigger update = new Trigger() {
            public void fire() {
                update();
            }
        };
        for (int i = 0; i < operands.length; i++) {
            if (operands[i] instanceof Notifier) {
                ((Notifier) operands[i]).addTrigger(update);
            }
        }
        update();
    }

    public final Operation getOperation() {
        return operation;
    }

    public void setValue(Object value) {
        operation.inverse(value);
        update();
    }

    /** Recomputes the value once every operand that holds a value has one. */
    public final void update() {
        for (int i = 0; i < operands.length; i++) {
            if (operands[i] instanceof ValueSource && !((ValueSource) operands[i]).hasValue()) {
                return;
            }
        }
        publish(operation.operate());
    }
}
