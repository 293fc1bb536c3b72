/*
 * Holds name-only handles for the interface table's columns, its bundle settings, the alarm-action
 * mode and a set of Ethernet port status objects. COLUMNS gathers the four interface columns and
 * all sixteen bundle columns, twenty in all, in declaration order. REFRESH_KEY and the ETH_ port
 * objects are not in it. Like the other holders, each constant has no parent class and so no OID
 * of its own.
 */
package syviza.definition;

/** The device objects of the interface table and its PPP bundles, and the alarm-action mode. */
public class ProtocolFields {
    /**
     * The interface columns. Each field's name is its string without the PPP_IF_ prefix.
     */
    public static final FakeDefinition CHANNEL_ID = new FakeDefinition("PPP_IF_CHANNEL_ID");
    public static final FakeDefinition NAME = new FakeDefinition("PPP_IF_NAME");
    public static final FakeDefinition TYPE = new FakeDefinition("PPP_IF_TYPE");
    public static final FakeDefinition STATUS = new FakeDefinition("PPP_IF_STATUS");
    /** The alarm-action mode; the interface screen is refreshed when it changes. */
    public static final FakeDefinition REFRESH_KEY = new FakeDefinition("PPP_ALARM_MODE");
    /**
     * Bundle columns, all with the PPP_BUNDLE_ prefix, and all listed in COLUMNS in this order.
     */
    public static final FakeDefinition BUNDLE_INTERFACE = new FakeDefinition("PPP_BUNDLE_INTERFACE");
    public static final FakeDefinition BUNDLE_MRRU = new FakeDefinition("PPP_BUNDLE_MRRU");
    public static final FakeDefinition BUNDLE_FRAGMENT_ENABLED = new FakeDefinition("PPP_BUNDLE_FRAGMENT_ENABLED");
    public static final FakeDefinition BUNDLE_FRAGMENT_SIZE = new FakeDefinition("PPP_BUNDLE_FRAGMENT_SIZE");
    public static final FakeDefinition BUNDLE_ACFC = new FakeDefinition("PPP_BUNDLE_ACFC");
    public static final FakeDefinition BUNDLE_PFC = new FakeDefinition("PPP_BUNDLE_PFC");
    public static final FakeDefinition BUNDLE_SEQUENCE_SIZE = new FakeDefinition("PPP_BUNDLE_SEQUENCE_SIZE");
    public static final FakeDefinition BUNDLE_MUX_ENABLED = new FakeDefinition("PPP_BUNDLE_MUX_ENABLED");
    public static final FakeDefinition BUNDLE_TX_FRAME_SIZE = new FakeDefinition("PPP_BUNDLE_TX_FRAME_SIZE");
    public static final FakeDefinition BUNDLE_MAX_MUX_FRAME_SIZE = new FakeDefinition("PPP_BUNDLE_MAX_MUX_FRAME_SIZE");
    public static final FakeDefinition BUNDLE_MAX_SUB_FRAME_SIZE = new FakeDefinition("PPP_BUNDLE_MAX_SUB_FRAME_SIZE");
    public static final FakeDefinition BUNDLE_MAX_SUB_FRAMES = new FakeDefinition("PPP_BUNDLE_MAX_SUB_FRAMES");
    public static final FakeDefinition BUNDLE_EGRESS_VID_ENABLED = new FakeDefinition("PPP_BUNDLE_EGRESS_VID_ENABLED");
    public static final FakeDefinition BUNDLE_EGRESS_VID = new FakeDefinition("PPP_BUNDLE_EGRESS_VID");
    public static final FakeDefinition BUNDLE_INGRESS_VID_ENABLED = new FakeDefinition("PPP_BUNDLE_INGRESS_VID_ENABLED");
    /**
     * COLUMNS below is filled when class initialisation reaches it, in text order, so each field
     * it lists must be declared above it. A field moved below it would sit in the array as null.
     */
    public static final FakeDefinition BUNDLE_INGRESS_VID = new FakeDefinition("PPP_BUNDLE_INGRESS_VID");

    /** Every column of the interface table, bundle columns included. */
    public static final FakeDefinition[] COLUMNS = {CHANNEL_ID, NAME, TYPE, STATUS, BUNDLE_INTERFACE, BUNDLE_MRRU,
            BUNDLE_FRAGMENT_ENABLED, BUNDLE_FRAGMENT_SIZE, BUNDLE_ACFC, BUNDLE_PFC, BUNDLE_SEQUENCE_SIZE,
            BUNDLE_MUX_ENABLED, BUNDLE_TX_FRAME_SIZE, BUNDLE_MAX_MUX_FRAME_SIZE, BUNDLE_MAX_SUB_FRAME_SIZE,
            BUNDLE_MAX_SUB_FRAMES, BUNDLE_EGRESS_VID_ENABLED, BUNDLE_EGRESS_VID, BUNDLE_INGRESS_VID_ENABLED,
            BUNDLE_INGRESS_VID};

    /**
     * Protected in a non-final class, so a subclass can extend it and use these constants by their
     * simple names. No instance is made here.
     */
    protected ProtocolFields() {
    }
    /**
     * Ethernet port status objects, outside COLUMNS. Each field drops the ETH_ prefix of its name,
     * and these are separate from the ETH_CONFIG_PORT_ settings in Definitions: PORT_SPEED is
     * ETH_PORT_SPEED, not ETH_CONFIG_PORT_SPEED.
     */
    public static final FakeDefinition PORT_OPER_STATUS = new FakeDefinition("ETH_PORT_OPER_STATUS");
    public static final FakeDefinition PORT_SPEED = new FakeDefinition("ETH_PORT_SPEED");
    public static final FakeDefinition PORT_ENABLED = new FakeDefinition("ETH_PORT_ENABLED");
    public static final FakeDefinition PORT_ALARMS = new FakeDefinition("ETH_PORT_ALARMS");
    public static final FakeDefinition PORT_TX_RATE = new FakeDefinition("ETH_PORT_TX_RATE");
    public static final FakeDefinition PORT_RX_RATE = new FakeDefinition("ETH_PORT_RX_RATE");
    public static final FakeDefinition PORT_BER = new FakeDefinition("ETH_PORT_BER");
    public static final FakeDefinition PORT_EFFECTIVENESS = new FakeDefinition("ETH_PORT_EFFECTIVENESS");
    public static final FakeDefinition CHANNEL_STATE = new FakeDefinition("ETH_PORT_CHANNEL_STATE");
    /**
     * The one name here without PORT_: LINK_STATE is ETH_LINK_STATE.
     */
    public static final FakeDefinition LINK_STATE = new FakeDefinition("ETH_LINK_STATE");
}
