/*
 * Publishes the negation of a Boolean input and follows it by registering itself as a trigger on
 * that input.
 */
package unnamed;

import portal.publishers.Publisher;
import portal.publishers.ValuePublisher;

// The negation of a Boolean input, following it.
final class InvertedInputs extends ValuePublisher implements Trigger {
    private final Publisher input;

    private InvertedInputs(Publisher input) {
        this.input = input;
        input.addTrigger(this);
        // Sets the first value at construction, so the negation is available before the input next
        // changes.
        fire();
    }

    static ValuePublisher create(ConfigModel config, ConfigScope scope, Publisher input, ItemDescriptor item) {
        // The config, scope and item arguments are not used.
        return new InvertedInputs(input);
    }

    public void fire() {
        // A null or non-Boolean input leaves the last published value unchanged; a TRUE input
        // publishes FALSE.
        if (input.getValue() instanceof Boolean) {
            setValue(Boolean.valueOf(!((Boolean) input.getValue()).booleanValue()));
        }
    }
}
