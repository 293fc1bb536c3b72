/*
 * Declares the port attributes as shared constants, each an Attribute built from a device object
 * name. The Attribute constructor passes itself to TableBindings.share, so loading this class
 * registers every attribute at once. Screens use these fields rather than creating their own.
 */
package syviza.definition;

/** The port attributes the port screens read and write, each named for its device object. */
public final class Attributes {
    /**
     * The attributes from here down to MANAGED_OOB use objects with the ETH_CONFIG_PORT prefix.
     */
    public static final Attribute PORT_ID = new Attribute("ETH_CONFIG_PORT_NUMBER");
    public static final Attribute PORT_PROTECTED = new Attribute("ETH_CONFIG_PORT_PROTECTED");
    public static final Attribute PORT_NAME = new Attribute("ETH_CONFIG_PORT_NAME");
    public static final Attribute PORT_TYPE = new Attribute("ETH_CONFIG_PORT_TYPE");
    public static final Attribute PORT_MODE = new Attribute("ETH_CONFIG_PORT_MODE");
    public static final Attribute PORT_FLAG = new Attribute("ETH_CONFIG_PORT_FLAG");
    public static final Attribute SPEED = new Attribute("ETH_CONFIG_PORT_SPEED");
    public static final Attribute DUPLEX = new Attribute("ETH_CONFIG_PORT_DUPLEX");
    public static final Attribute AUTO_NEGOTIATION = new Attribute("ETH_CONFIG_PORT_AUTO_NEGOTIATION");
    public static final Attribute MAX_FRAME_SIZE = new Attribute("ETH_CONFIG_PORT_MAX_FRAME_SIZE");
    /**
     * The field name adds ENABLE, but the object name has no ENABLE in it.
     */
    public static final Attribute ENABLE_FLOW_CONTROL = new Attribute("ETH_CONFIG_PORT_FLOW_CONTROL");
    public static final Attribute MASTER_SLAVE = new Attribute("ETH_CONFIG_PORT_MASTER_SLAVE_MODE");
    public static final Attribute MANAGED = new Attribute("ETH_CONFIG_PORT_MANAGED");
    public static final Attribute MANAGED_OOB = new Attribute("ETH_CONFIG_PORT_MANAGED_OOB");
    /**
     * From here through CAPACITY, the objects carry the CE prefix. The first three use CE_CONFIG,
     * and CAPACITY uses CE_STATUS.
     */
    public static final Attribute CAPACITY_LIMIT = new Attribute("CE_CONFIG_PORT_MAX_SET_CAPACITY");
    public static final Attribute MAX_CAPACITY = new Attribute("CE_CONFIG_PORT_MAX_CAPACITY");
    public static final Attribute HAS_MAX_CAPACITY = new Attribute("CE_CONFIG_PORT_HAS_MAX_CAPACITY");
    public static final Attribute CAPACITY = new Attribute("CE_STATUS_PORT_CAPACITY");
    /**
     * The field and object names differ here. GROUP_ID reads the CONNECTION_ID object, and
     * LOOKUP_ATTRIBUTE reads the POLICER_ENTRY object.
     */
    public static final Attribute GROUP_ID = new Attribute("CE_CONFIG_PORT_CONNECTION_ID");
    public static final Attribute LOOKUP_ATTRIBUTE = new Attribute("CE_CONFIG_PORT_POLICER_ENTRY");
    /**
     * The ingress objects pair CIR with CBS and EIR with EBS, and end with a coupling flag.
     */
    public static final Attribute INGRESS_CIR = new Attribute("CE_CONFIG_PORT_INGRESS_CIR");
    public static final Attribute INGRESS_CIR_BURST_SIZE = new Attribute("CE_CONFIG_PORT_INGRESS_CBS");
    public static final Attribute INGRESS_EIR = new Attribute("CE_CONFIG_PORT_INGRESS_EIR");
    public static final Attribute INGRESS_EIR_BURST_SIZE = new Attribute("CE_CONFIG_PORT_INGRESS_EBS");
    public static final Attribute INGRESS_COUPLING_FLAG = new Attribute("CE_CONFIG_PORT_INGRESS_COUPLING");
    /**
     * Each of physical and operational has two objects, a plain one and a _STATE one.
     */
    public static final Attribute PHYSICAL_STATUS = new Attribute("ETH_STATUS_PORT_PHYSICAL");
    public static final Attribute PHYSICAL_STATE = new Attribute("ETH_STATUS_PORT_PHYSICAL_STATE");
    public static final Attribute OPERATIONAL_STATUS = new Attribute("ETH_STATUS_PORT_OPERATIONAL");
    public static final Attribute OPERATIONAL_STATE = new Attribute("ETH_STATUS_PORT_OPERATIONAL_STATE");
    /**
     * These three use the ETH_CAPABILITY prefix and share their name endings with
     * AUTO_NEGOTIATION, SPEED and DUPLEX above.
     */
    public static final Attribute AUTO_NEGOTIATION_CAPABLE = new Attribute("ETH_CAPABILITY_PORT_AUTO_NEGOTIATION");
    public static final Attribute SPEED_CAPABLE = new Attribute("ETH_CAPABILITY_PORT_SPEED");
    public static final Attribute DUPLEX_CAPABLE = new Attribute("ETH_CAPABILITY_PORT_DUPLEX");

    /**
     * The private constructor stops instances, so only the static constants are meant for use.
     */
    private Attributes() {
    }
}
