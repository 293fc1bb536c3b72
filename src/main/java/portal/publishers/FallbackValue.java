/*
 * Republishes the value of the first source, in array order, that has a value other than null. It
 * recomputes whenever a source that is a Notifier fires.
 */
package portal.publishers;

import unnamed.Trigger;

/** The value of the first source that has one other than null. */
public class FallbackValue extends Publisher {
    private final ValueSource[] sources;

    public FallbackValue(ValueSource[] sources) {
        this.sources = sources;
        Trigger update = new Trigger() {
            public void fire() {
                update();
            }
        };
        for (int i = 0; i < sources.length; i++) {
            if (sources[i] instanceof Notifier) {
                ((Notifier) sources[i]).addTrigger(update);
            }
        }
        update();
    }

    private void update() {
        // When every source is empty or null, nothing is published and the previous value stays.
        for (int i = 0; i < sources.length; i++) {
            if (sources[i].hasValue() && sources[i].getValue() != null) {
                publish(sources[i].getValue());
                return;
            }
        }
    }
}
