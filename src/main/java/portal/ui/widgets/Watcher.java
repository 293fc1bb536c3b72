/*
 * Mirrors a publisher's value as text in a label. When that value is itself a publisher, the
 * watcher also subscribes to it and shows its value instead. Each change queues a label update on
 * the Swing thread.
 */
package portal.ui.widgets;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import portal.publishers.Publisher;
import unnamed.EthernetPortPanel;
import unnamed.Trigger;

/** Follows a publisher (or the publisher it holds) and shows its value in a label. */
public final class Watcher implements Trigger, Runnable {
    private final Publisher publisher;
    private final JLabel label = EthernetPortPanel.createLabel("");
    private Publisher inner;
    private String prefix = "";

    public Watcher(Publisher publisher) {
        this.publisher = publisher;
        publisher.addTrigger(this);
        fire();
    }

    public synchronized void fire() {
        Object value = publisher.getValue();
        // The identity check keeps the trigger from being added again to the inner publisher it
        // already follows.
        if (value instanceof Publisher && value != inner) {
            inner = (Publisher) value;
            inner.addTrigger(this);
        }
        SwingUtilities.invokeLater(this);
    }

    public void run() {
        label.setText(prefix + getText());
    }

    public String getText() {
        Object value = inner != null ? inner.getValue() : publisher.getValue();
        // A null value shows as empty text, not "null".
        return value == null ? "" : String.valueOf(value);
    }

    public JLabel getLabel(String prefix) {
        // The prefix gets a trailing space, so prefix "Rate" and value 5 give "Rate 5". The run
        // call shows it at once.
        this.prefix = prefix + " ";
        run();
        return label;
    }
}
