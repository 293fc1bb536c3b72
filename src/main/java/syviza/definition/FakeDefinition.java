package syviza.definition;

import portal.publishers.DefinitionBase;

/** Stand-in: a definition used as a column, with only what the value files need. */
public class FakeDefinition extends DefinitionBase {
    public FakeDefinition(String name) {
        super(name);
    }
}
