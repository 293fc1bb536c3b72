package portal.publishers;

import java.util.ArrayList;
import java.util.List;

import unnamed.Trigger;

/**
 * Publishes the list of its parts' values: a publisher part gives its current value, any other part
 * itself; the list is rebuilt whenever a watched part changes.
 */
public class Combiner extends Publisher {
    private final Object[] parts;

    public Combiner(Object... parts) {
        this.parts = parts;
        Trigger update = new Trigger() {
            public void fire() {
                update();
            }
        };
        for (int i = 0; i < parts.length; i++) {
            if (parts[i] instanceof Notifier) {
                ((Notifier) parts[i]).addTrigger(update);
            }
        }
        update();
    }

    /** Rebuilds the list once every part that holds a value has one. */
    public final void update() {
        List values = new ArrayList();
        for (int i = 0; i < parts.length; i++) {
            if (parts[i] instanceof ValueSource) {
                if (!((ValueSource) parts[i]).hasValue()) {
                    return;
                }
                values.add(((ValueSource) parts[i]).getValue());
            } else {
                values.add(parts[i]);
            }
        }
        publish(values);
    }
}
