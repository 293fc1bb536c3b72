/*
 * Supplies, as a source function, a fresh list copied from the ports publisher's current value.
 */
package portal.config.ethernet.policer;

import java.util.ArrayList;
import java.util.Collection;

import portal.publishers.Publisher;
import portal.publishers.SourceFunction;
import portal.publishers.ValueSource;

/** The local peers an LSP may have: the ports of the device. */
final class LocalPeerChoices implements SourceFunction {
    private final PortConfigPanel owner;
    private final Publisher ports;
    private final GeV3PortAndChannelTable$CePortConfigTable configTable;

    LocalPeerChoices(PortConfigPanel owner, Publisher ports, GeV3PortAndChannelTable$CePortConfigTable configTable) {
        this.owner = owner;
        this.ports = ports;
        this.configTable = configTable;
    }

    /**
     * The inputs are not read; the result comes from ports alone. A value that is not a
     * Collection, null included, gives an empty list, and each call returns a new list, so callers
     * never share the publisher's collection.
     */
    public Object evaluate(ValueSource[] inputs) {
        return ports.getValue() instanceof Collection ? new ArrayList((Collection) ports.getValue()) : new ArrayList();
    }
}
