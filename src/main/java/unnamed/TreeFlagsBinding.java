package unnamed;

import portal.publishers.MappedValue;
import portal.publishers.Operand;
import portal.publishers.Operation;
import portal.publishers.ValueSource;

// The alarm tree's current flags for a component; writing a value makes it the flags the tree
// compares against (the entries first seen).
final class TreeFlagsBinding extends MappedValue {
    TreeFlagsBinding(final ValueSource flags, final ValueSource entries) {
        super(new Operation() {
            public Operand[] getOperands() {
                return new Operand[] {flags, entries};
            }

            public Object operate() {
                return flags.getValue();
            }

            public void inverse(Object value) {
                entries.setValue(value);
            }
        });
    }
}
