package portal.ui.widgets;

import javax.swing.JComponent;

import portal.publishers.Publisher;
import unnamed.Trigger;

/** A SourceBinder bound at construction: the trigger runs for the component whenever the publisher changes. */
public class PublisherBinding extends SourceBinder {
    public PublisherBinding(Publisher publisher, JComponent component, Trigger trigger) {
        bind(publisher, component, trigger);
    }
}
