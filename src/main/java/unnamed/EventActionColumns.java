package unnamed;

import portal.config.circuits.CircuitSource;
import portal.publishers.DefinitionBase;
import portal.publishers.SimpleDefinition;

// The columns of the event-action rows, and the circuit columns their activity is matched on.
final class EventActionColumns {
    static final DefinitionBase NAME = new SimpleDefinition(false);
    static final DefinitionBase ENABLED = new SimpleDefinition(true);
    static final DefinitionBase SELECTABLE = new SimpleDefinition(false);
    static final DefinitionBase CIRCUIT_SOURCE = new CircuitSource("CIRCUIT_MONITOR");
    static final DefinitionBase CIRCUIT_LABELER = new CircuitLabeler("CIRCUIT_LABEL");

    private EventActionColumns() {
    }
}
