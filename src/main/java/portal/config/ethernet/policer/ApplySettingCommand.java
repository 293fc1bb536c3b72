/*
 * A command with no operands. When run, and only if both the ports publisher and the value
 * publisher hold a value, it sets the value publisher to its own current value.
 */
package portal.config.ethernet.policer;

import portal.publishers.Operand;
import portal.publishers.PortDefinitionPublisher;
import portal.publishers.Publisher;

/** Writes the setting's value to the ports. */
final class ApplySettingCommand implements portal.publishers.Command {
    private final PortDefinitionPublisher ports;
    private final Publisher value;

    ApplySettingCommand(PortSettingsPanel owner, PortDefinitionPublisher ports, Publisher value) {
        this.ports = ports;
        this.value = value;
    }

    public Operand[] getOperands() {
        return new Operand[0];
    }

    public void run() {
        if (ports.hasValue() && value.hasValue()) {
            value.set(value.getValue());
        }
    }
}
