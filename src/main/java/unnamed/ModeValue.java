package unnamed;

import portal.publishers.MutableValue;

/** A mode that may be unset (no value); assign sets it, reset unsets it. */
public class ModeValue extends MutableValue {
    public ModeValue() {
        super(null);
    }

    public boolean isUnset() {
        return getValue() == null;
    }

    public void assign(Object mode) {
        setValue(mode);
    }

    public void reset() {
        setValue(null);
    }
}
