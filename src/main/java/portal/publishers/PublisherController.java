package portal.publishers;

import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import unnamed.Trigger;

/**
 * Follows a publisher's value: each value selects the first registered state whose handler accepts
 * it, and that handler applies the value to the target on the event thread.
 */
public class PublisherController {
    private final Publisher source;
    private final List states = new ArrayList();
    private final List handlers = new ArrayList();
    private Object target;
    private DefinitionBase state;

    public PublisherController(Publisher source) {
        this.source = source;
    }

    public void register(DefinitionBase state, StateHandler handler) {
        states.add(state);
        handlers.add(handler);
    }

    /** Applies the source's values to the target from now on (its present value first, if any). */
    public void attach(Object target) {
        this.target = target;
        source.addTrigger(new Trigger() {
            public void fire() {
                update();
            }
        });
        update();
    }

    /** The state the last value selected (null before any). */
    public synchronized DefinitionBase getState() {
        return state;
    }

    private void update() {
        if (!source.hasValue()) {
            return;
        }
        final Object value = source.getValue();
        for (int i = 0; i < handlers.size(); i++) {
            final StateHandler handler = (StateHandler) handlers.get(i);
            if (handler.accepts(value)) {
                synchronized (this) {
                    state = (DefinitionBase) states.get(i);
                }
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        handler.apply(value, target);
                    }
                });
                return;
            }
        }
    }
}
