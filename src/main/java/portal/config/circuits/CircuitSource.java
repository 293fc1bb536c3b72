package portal.config.circuits;

import portal.publishers.DefinitionBase;

/** The column of a circuit table holding each circuit's monitor (a MonitorDescriptor). */
public class CircuitSource extends DefinitionBase {
    public CircuitSource(String name) {
        super(name);
    }
}
