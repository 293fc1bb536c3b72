package portal.publishers;

import unnamed.Trigger;

/** The view of a source publisher that a widget writes through: values go to the source, then the observer fires. */
public class ObservedPublisher extends Publisher {
    private final Trigger observer;
    private final Publisher source;

    public ObservedPublisher(Trigger observer, Publisher source) {
        super(source.getValue());
        this.observer = observer;
        this.source = source;
    }

    public void setValue(Object value) {
        source.setValue(value);
        publish(value);
        observer.fire();
    }
}
