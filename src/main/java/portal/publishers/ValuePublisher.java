package portal.publishers;

/** A publisher that holds a value set from outside. */
public class ValuePublisher extends Publisher {
    private ValueStatus status = ValueStatus.OK;

    public ValuePublisher() {
    }

    public ValuePublisher(Object value) {
        super(value);
    }

    /** Whether the value is good, or in error and why. */
    public ValueStatus getStatus() {
        return status;
    }

    /** Sets the status (an error reported for the value); the triggers fire on a change. */
    public void setStatus(ValueStatus status) {
        if (status != this.status) {
            this.status = status;
            changed();
        }
    }
}
