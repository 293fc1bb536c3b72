package unnamed;

import syviza.definition.FakeDefinition;

/** An instance of a device object to set: the object, its row (0 for a scalar) and its type code. */
public final class OidEntry {
    private final FakeDefinition oid;
    private final int instance;

    public OidEntry(FakeDefinition oid, int instance) {
        this.oid = oid;
        this.instance = instance;
    }

    public FakeDefinition getOid() {
        return oid;
    }

    public int getInstance() {
        return instance;
    }

    public int getSyntax() {
        return oid.getEncoding();
    }
}
