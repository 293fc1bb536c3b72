package portal.publishers;

/** A value the program holds and changes itself. */
public class MutableValue extends Publisher {
    public MutableValue(Object value) {
        super(value);
    }
}
