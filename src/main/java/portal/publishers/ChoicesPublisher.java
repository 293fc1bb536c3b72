package portal.publishers;

/** Publishes the fixed list of choices a field offers. */
public class ChoicesPublisher extends ConstantPublisher {
    public ChoicesPublisher(Object[] choices) {
        super(choices);
    }
}
