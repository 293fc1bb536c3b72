/*
 * Builds a request binding for a device object by looking up its definition to get both the OID
 * and the type code, and keeps the agent target the request is meant for.
 */
package unnamed;

import portal.publishers.DefinitionBase;
import portal.publishers.DefinitionLookup;
import syviza.definition.FakeDefinition;

/** A binding of a device object (by its definition) for a task's read or write target. */
public final class VarBinding extends VarBind {
    private final AgentTarget target;

    public VarBinding(AgentTarget target, DefinitionBase object, int instance) {
        // oidOf runs first among the super arguments, so a missing definition or OID raises
        // IllegalStateException naming the object before this second lookup's getEncoding is
        // reached.
        super(oidOf(object), instance, ((FakeDefinition) DefinitionLookup.lookup(object)).getEncoding());
        this.target = target;
    }

    private static String oidOf(DefinitionBase object) {
        FakeDefinition definition = (FakeDefinition) DefinitionLookup.lookup(object);
        if (definition == null || definition.getOid() == null) {
            throw new IllegalStateException("The device has no object " + object.getName());
        }
        return definition.getOid();
    }

    public AgentTarget getTarget() {
        return target;
    }
}
