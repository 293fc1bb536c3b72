package unnamed;

import portal.publishers.DefinitionBase;

/** The column of a circuit table holding each circuit's label. */
class CircuitLabeler extends DefinitionBase {
    public CircuitLabeler(String name) {
        super(name);
    }
}
