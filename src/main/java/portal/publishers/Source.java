package portal.publishers;

/** A watched value that can be read and set. */
public interface Source extends Operand, Notifier {
    Object getValue();

    void setValue(Object value);

    boolean isReady();
}
