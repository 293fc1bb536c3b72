/*
 * Republishes every value of its source, and copies the source's current value at once so it
 * starts in step.
 */
package portal.publishers;

import unnamed.Trigger;

// A value that follows its source's value.
public class Binding extends Publisher {
    public Binding(final Publisher source) {
        source.addTrigger(new Trigger() {
            public void fire() {
                publish(source.getValue());
            }
        });
        if (source.hasValue()) {
            publish(source.getValue());
        }
    }
}
