/*
 * Chooses between two sources and republishes the chosen value: the first while the condition
 * holds for it, otherwise the second. Only the sources are watched, not the condition.
 */
package portal.publishers;

import unnamed.Trigger;

/** The first source's value while the condition holds for it, else the second's. */
public class ConditionalValue extends Publisher {
    private final ValueSource first;
    private final ValueSource second;
    private final DefaultCondition condition;

    public ConditionalValue(ValueSource first, ValueSource second, DefaultCondition condition) {
        this.first = first;
        this.second = second;
        this.condition = condition;
        Trigger update = new Trigger() {
            public void fire() {
                update();
            }
        };
        if (first instanceof Notifier) {
            ((Notifier) first).addTrigger(update);
        }
        if (second instanceof Notifier) {
            ((Notifier) second).addTrigger(update);
        }
        update();
    }

    private void update() {
        ValueSource chosen = condition.holds(first) ? first : second;
        // If the chosen source has no value yet, nothing is published. The last value stays and no
        // trigger fires.
        if (chosen.hasValue()) {
            publish(chosen.getValue());
        }
    }
}
