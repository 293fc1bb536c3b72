/*
 * Wraps one value that counts as absent exactly when it is null; ABSENT is a shared instance that
 * holds null.
 */
package wmt.common.framework;

/** A value that may be absent. */
public final class OptionalValue {
    public static final OptionalValue ABSENT = new OptionalValue(null);

    private final Object value;

    public OptionalValue(Object value) {
        this.value = value;
    }

    public boolean isAbsent() {
        return value == null;
    }

    public Object getValue() {
        return value;
    }
}
