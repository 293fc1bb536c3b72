package syviza.definition;

/** The port settings screen's fields, each a port attribute. */
public final class FieldKeys {
    public static final Attribute CAPACITY_FIELD = Attributes.CAPACITY_LIMIT;
    /** A port's queue schedule as text ("group,limit:group,limit"). */
    public static final Attribute LIMIT_FIELD = new Attribute("CE_CONFIG_PORT_SCHEDULE");
    public static final Attribute NAME_FIELD = Attributes.PORT_NAME;

    private FieldKeys() {
    }
}
