package syviza.definition;

import portal.publishers.DefinitionBase;

/** A device object's definition, usable as a table column. */
public class FakeDefinition extends DefinitionBase {
    public FakeDefinition(String name) {
        super(name);
    }
}
