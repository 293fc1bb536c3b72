package syviza.definition;

import java.util.ArrayList;
import java.util.List;

import portal.publishers.DefinitionBase;

import unnamed.MibObject;

/** A device object's definition, usable as a table column: loaded from the device's file, or a fallback with its values. */
public class FakeDefinition extends DefinitionBase implements MibObject, Definition, EncodedType {
    private final int id;
    private final byte type;
    private final boolean hasIndex;
    private final ObjectClass parent;
    private final Object values;
    private final boolean enabled;
    private final List dependencies = new ArrayList();

    /**
     * A definition known only by its name, resolved through the registry when used.
     */
    public FakeDefinition(String name) {
        this(0, name, (byte) 0, false, null, null, false);
    }

    /**
     * An object of the device's definition file.
     */
    public FakeDefinition(int id, String name, byte type, int size, boolean hasIndex, ObjectClass parent,
            boolean writable, String permissions) {
        this(id, name, type, hasIndex, parent, null, true);
    }

    /**
     * A fallback for an object the device lacks, with its value (scalar) or its values per row.
     */
    public FakeDefinition(String name, boolean scalar, byte type, int size, Object values, boolean enabled,
            String permissions) {
        this(0, name, type, !scalar, null, values, enabled);
    }

    public FakeDefinition(String name, boolean scalar, byte type, int size, Object[] values, boolean enabled,
            String permissions, byte flags) {
        this(name, scalar, type, size, (Object) values, enabled, permissions);
    }

    private FakeDefinition(int id, String name, byte type, boolean hasIndex, ObjectClass parent, Object values,
            boolean enabled) {
        super(name);
        this.id = id;
        this.type = type;
        this.hasIndex = hasIndex;
        this.parent = parent;
        this.values = values;
        this.enabled = enabled;
    }

    public int getId() {
        return id;
    }

    public int getEncoding() {
        return type;
    }

    /**
     * The names of the objects this one depends on; the definition file adds to it.
     */
    public List getDependencies() {
        return dependencies;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** The device's OID of this object (1.3.6.1.4.1.2509.class.id), or null for one the device lacks. */
    public String getOid() {
        return parent == null ? null : "1.3.6.1.4.1.2509." + parent.getNumber() + "." + id;
    }

    /** Orders objects as their OIDs: by class arc, then by id. */
    public int getSortKey() {
        return (parent == null ? 0 : parent.getNumber()) * 65536 + id;
    }

    /** A table object (values per row) rather than a scalar. */
    public boolean isTable() {
        return hasIndex;
    }

    /** A fallback's own value (scalar) or values per row; null for a device object. */
    public Object getValues() {
        return values;
    }
}
