package portal.publishers;

/** The state of a published value: good, or in error with a message. */
public final class ValueStatus {
    public static final ValueStatus OK = new ValueStatus(null);

    private final String message;

    /** An error status with its message; a null message is no error. */
    public ValueStatus(String message) {
        this.message = message;
    }

    public boolean hasError() {
        return message != null;
    }

    public String getMessage() {
        return message;
    }
}
