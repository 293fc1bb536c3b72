package portal.publishers;

/** Holds for a source that has a value other than null. */
public class DefaultCondition {
    public boolean holds(ValueSource source) {
        return source.hasValue() && source.getValue() != null;
    }
}
