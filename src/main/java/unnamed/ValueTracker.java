package unnamed;

import portal.publishers.Operand;
import portal.publishers.Operation;
import portal.publishers.ValueSource;

/** Follows one value source: reads its value and writes values back to it. */
final class ValueTracker implements Operation {
    private ValueSource value;

    ValueTracker(ValueSource value) {
        this.value = value;
    }

    public Operand[] getOperands() {
        return new Operand[] { value };
    }

    public Object operate() {
        return value.getValue();
    }

    public void inverse(Object target) {
        value.setValue(target);
    }
}
