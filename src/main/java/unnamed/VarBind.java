package unnamed;

/** One object instance of an SNMP request: its OID, instance, type code and value. */
public class VarBind {
    private final String oid;
    private int instance;
    private final int syntax;
    private Object value;

    /** A binding for a full OID. */
    public VarBind(String oid) {
        this(oid, -1, 0);
    }

    /** A binding for an object's instance (row, or 0 for a scalar); a negative instance adds none. */
    public VarBind(String oid, int instance, int syntax) {
        this.oid = oid;
        this.instance = instance;
        this.syntax = syntax;
    }

    public final String getOid() {
        return oid;
    }

    public final String getFullOid() {
        return instance < 0 ? oid : oid + "." + instance;
    }

    public final int getInstance() {
        return instance;
    }

    public final void setInstance(int instance) {
        this.instance = instance;
    }

    public final int getSyntax() {
        return syntax;
    }

    public final Object getValue() {
        return value;
    }

    public final void setValue(Object value) {
        this.value = value;
    }

    public final int getInteger() {
        if (!(value instanceof Number)) {
            throw new IllegalStateException("No integer value at " + getFullOid() + ": " + value);
        }
        return ((Number) value).intValue();
    }

    public final void setInteger(int value) {
        this.value = Integer.valueOf(value);
    }

    public String toString() {
        return getFullOid() + "=" + value;
    }
}
