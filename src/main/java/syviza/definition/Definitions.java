/*
 * Gives each device object a screen uses a constant handle built from its name alone. The
 * one-argument FakeDefinition constructor leaves id 0, type 0, no parent class, no values and
 * enabled false, so every constant here answers getOid with null, getSortKey with 0, isTable with
 * false and isEnabled with false. Whatever a screen needs beyond the name must come from the
 * definition that name is matched to. The fields do not depend on one another, and the class only
 * holds them.
 */
package syviza.definition;

// The object definitions the screens name, each by its name; DefinitionLookup resolves one to the registry's.
public final class Definitions
{
    /**
     * Radio capability objects. This prefix continues at OBSOLETE and the lines after it, and
     * again after AC_RUNTIME_DEBUG, so a search by prefix must cover all three runs. Each field is
     * named exactly as its string, and a new constant should keep that match so that a name read
     * from the device's file can be found as a field by the same text.
     */
    public static final FakeDefinition UNITY_RM_CONFIG_CAPABILITY_MODULATION = new FakeDefinition("UNITY_RM_CONFIG_CAPABILITY_MODULATION");
    public static final FakeDefinition UNITY_RM_CONFIG_CAPABILITY_CAPACITY = new FakeDefinition("UNITY_RM_CONFIG_CAPABILITY_CAPACITY");
    public static final FakeDefinition UNITY_RM_CONFIG_CAPABILITY_NUM_OF_AUX_CHAN_MAX = new FakeDefinition("UNITY_RM_CONFIG_CAPABILITY_NUM_OF_AUX_CHAN_MAX");
    public static final FakeDefinition UNITY_RM_CONFIG_CAPABILITY_BANDWIDTH = new FakeDefinition("UNITY_RM_CONFIG_CAPABILITY_BANDWIDTH");
    /**
     * Event action objects. THRESHOLD and THRESHOLD_LOGIC of this prefix sit further down, apart
     * from these four.
     */
    public static final FakeDefinition EVENT_ACTION_IDENTITY = new FakeDefinition("EVENT_ACTION_IDENTITY");
    public static final FakeDefinition EVENT_ACTION_DEFINITION = new FakeDefinition("EVENT_ACTION_DEFINITION");
    public static final FakeDefinition EVENT_ACTION_CONTEXT_NAME = new FakeDefinition("EVENT_ACTION_CONTEXT_NAME");
    public static final FakeDefinition EVENT_ACTION_UNIT = new FakeDefinition("EVENT_ACTION_UNIT");
    /**
     * Auxiliary channel port settings, then the async and sync settings under the same
     * AUX_CONFIG_CHAN_ prefix. The two AUX_FAULT_ names after them are a separate prefix, and the
     * async capability limits come after the route names.
     */
    public static final FakeDefinition AUX_CONFIG_CHAN_PORT_NAME = new FakeDefinition("AUX_CONFIG_CHAN_PORT_NAME");
    public static final FakeDefinition AUX_CONFIG_CHAN_PORT_TYPE = new FakeDefinition("AUX_CONFIG_CHAN_PORT_TYPE");
    public static final FakeDefinition AUX_CONFIG_CHAN_PORT_COMMISSIONED = new FakeDefinition("AUX_CONFIG_CHAN_PORT_COMMISSIONED");
    public static final FakeDefinition AUX_CONFIG_CHAN_ASYNC_PORT_TYPE = new FakeDefinition("AUX_CONFIG_CHAN_ASYNC_PORT_TYPE");
    public static final FakeDefinition AUX_CONFIG_CHAN_ASYNC_PORT_RATE = new FakeDefinition("AUX_CONFIG_CHAN_ASYNC_PORT_RATE");
    public static final FakeDefinition AUX_CONFIG_CHAN_ASYNC_PORT_DATA_BITS = new FakeDefinition("AUX_CONFIG_CHAN_ASYNC_PORT_DATA_BITS");
    public static final FakeDefinition AUX_CONFIG_CHAN_ASYNC_PORT_STOP_BITS = new FakeDefinition("AUX_CONFIG_CHAN_ASYNC_PORT_STOP_BITS");
    public static final FakeDefinition AUX_CONFIG_CHAN_ASYNC_PORT_PARITY = new FakeDefinition("AUX_CONFIG_CHAN_ASYNC_PORT_PARITY");
    public static final FakeDefinition AUX_CONFIG_CHAN_SYNC_IN_CLOCK_SOURCE = new FakeDefinition("AUX_CONFIG_CHAN_SYNC_IN_CLOCK_SOURCE");
    public static final FakeDefinition AUX_CONFIG_CHAN_SYNC_RX_CLOCK_PHASE = new FakeDefinition("AUX_CONFIG_CHAN_SYNC_RX_CLOCK_PHASE");
    public static final FakeDefinition AUX_CONFIG_CHAN_SYNC_TX_CLOCK_PHASE = new FakeDefinition("AUX_CONFIG_CHAN_SYNC_TX_CLOCK_PHASE");
    public static final FakeDefinition AUX_FAULT_CHAN_LOOP_BACK_TYPE = new FakeDefinition("AUX_FAULT_CHAN_LOOP_BACK_TYPE");
    public static final FakeDefinition AUX_FAULT_CHAN_LOOPBACK_DURATION = new FakeDefinition("AUX_FAULT_CHAN_LOOPBACK_DURATION");
    /**
     * These handles report isTable false whatever shape the device gives the object, because only
     * the name was given. Whether values come per row or as a scalar must be read from the
     * resolved definition.
     */
    public static final FakeDefinition IP_CIDR_ROUTE_DEST = new FakeDefinition("IP_CIDR_ROUTE_DEST");
    public static final FakeDefinition IP_CIDR_ROUTE_MASK = new FakeDefinition("IP_CIDR_ROUTE_MASK");
    public static final FakeDefinition IP_CIDR_ROUTE_NEXT_HOP = new FakeDefinition("IP_CIDR_ROUTE_NEXT_HOP");
    public static final FakeDefinition IP_CIDR_ROUTE_IF_INDEX = new FakeDefinition("IP_CIDR_ROUTE_IF_INDEX");
    /**
     * Async capability limits. Each shares its suffix with a channel setting above: MAX_RATE with
     * ASYNC_PORT_RATE, and DATA_BITS, STOP_BITS and PARITY with theirs.
     */
    public static final FakeDefinition AUX_CONFIG_ASYNC_CAPABILITY_MAX_RATE = new FakeDefinition("AUX_CONFIG_ASYNC_CAPABILITY_MAX_RATE");
    public static final FakeDefinition AUX_CONFIG_ASYNC_CAPABILITY_DATA_BITS = new FakeDefinition("AUX_CONFIG_ASYNC_CAPABILITY_DATA_BITS");
    public static final FakeDefinition AUX_CONFIG_ASYNC_CAPABILITY_STOP_BITS = new FakeDefinition("AUX_CONFIG_ASYNC_CAPABILITY_STOP_BITS");
    public static final FakeDefinition AUX_CONFIG_ASYNC_CAPABILITY_PARITY = new FakeDefinition("AUX_CONFIG_ASYNC_CAPABILITY_PARITY");
    public static final FakeDefinition EVENT_ACTION_SEVERITY_THRESHOLD = new FakeDefinition("EVENT_ACTION_SEVERITY_THRESHOLD");
    public static final FakeDefinition UNITY_RM_CONFIG_CAPABILITY_OBSOLETE = new FakeDefinition("UNITY_RM_CONFIG_CAPABILITY_OBSOLETE");
    public static final FakeDefinition EVENT_ACTION_SEVERITY_THRESHOLD_LOGIC = new FakeDefinition("EVENT_ACTION_SEVERITY_THRESHOLD_LOGIC");
    public static final FakeDefinition UNITY_RM_CONFIG_CAPABILITY_NUM_OF_TRIB_CHAN_MAX = new FakeDefinition("UNITY_RM_CONFIG_CAPABILITY_NUM_OF_TRIB_CHAN_MAX");
    public static final FakeDefinition UNITY_RM_CONFIG_CAPABILITY_BIT_RATE = new FakeDefinition("UNITY_RM_CONFIG_CAPABILITY_BIT_RATE");
    public static final FakeDefinition UNITY_RM_CONFIG_CAPABILITY_TRIB_TYPE = new FakeDefinition("UNITY_RM_CONFIG_CAPABILITY_TRIB_TYPE");
    public static final FakeDefinition UNITY_RM_CONFIG_CAPABILITY_UNUSED = new FakeDefinition("UNITY_RM_CONFIG_CAPABILITY_UNUSED");
    /**
     * The ETH_CONFIG_PORT_ and CE_CONFIG_PORT_ names are interleaved here. POLICER_ENTRY,
     * MASTER_SLAVE_MODE and FLAG, which use these same prefixes, come after the policer group.
     */
    public static final FakeDefinition ETH_CONFIG_PORT_NAME = new FakeDefinition("ETH_CONFIG_PORT_NAME");
    public static final FakeDefinition ETH_CONFIG_PORT_TYPE = new FakeDefinition("ETH_CONFIG_PORT_TYPE");
    /**
     * Columns.ETHERNET_MODE and DefinitionKeys.PORT_MODE are built from this same name but are
     * separate objects, so an identity check (==) against this field does not match them.
     */
    public static final FakeDefinition ETH_CONFIG_PORT_MODE = new FakeDefinition("ETH_CONFIG_PORT_MODE");
    public static final FakeDefinition CE_CONFIG_PORT_CONNECTION_ID = new FakeDefinition("CE_CONFIG_PORT_CONNECTION_ID");
    public static final FakeDefinition ETH_CONFIG_PORT_SPEED = new FakeDefinition("ETH_CONFIG_PORT_SPEED");
    public static final FakeDefinition ETH_CONFIG_PORT_DUPLEX = new FakeDefinition("ETH_CONFIG_PORT_DUPLEX");
    public static final FakeDefinition ETH_CONFIG_PORT_MAX_FRAME_SIZE = new FakeDefinition("ETH_CONFIG_PORT_MAX_FRAME_SIZE");
    public static final FakeDefinition ETH_CONFIG_PORT_FLOW_CONTROL = new FakeDefinition("ETH_CONFIG_PORT_FLOW_CONTROL");
    public static final FakeDefinition CE_CONFIG_PORT_MAC_LEARNING = new FakeDefinition("CE_CONFIG_PORT_MAC_LEARNING");
    public static final FakeDefinition CE_CONFIG_PORT_MAX_SET_CAPACITY = new FakeDefinition("CE_CONFIG_PORT_MAX_SET_CAPACITY");
    public static final FakeDefinition CE_CONFIG_PORT_TC_MODE = new FakeDefinition("CE_CONFIG_PORT_TC_MODE");
    /**
     * Policer settings, ten names in one run up to REMARK_QOS. The port's policer entry that
     * follows carries the CE_CONFIG_PORT_ prefix instead.
     */
    public static final FakeDefinition CE_CONFIG_POLICER_SCHEME = new FakeDefinition("CE_CONFIG_POLICER_SCHEME");
    public static final FakeDefinition CE_CONFIG_POLICER_COLOR_MODE = new FakeDefinition("CE_CONFIG_POLICER_COLOR_MODE");
    public static final FakeDefinition CE_CONFIG_POLICER_TBCIR = new FakeDefinition("CE_CONFIG_POLICER_TBCIR");
    public static final FakeDefinition CE_CONFIG_POLICER_TBCBS = new FakeDefinition("CE_CONFIG_POLICER_TBCBS");
    public static final FakeDefinition CE_CONFIG_POLICER_TBEBS = new FakeDefinition("CE_CONFIG_POLICER_TBEBS");
    public static final FakeDefinition CE_CONFIG_POLICER_TBPIR = new FakeDefinition("CE_CONFIG_POLICER_TBPIR");
    public static final FakeDefinition CE_CONFIG_POLICER_TBPBS = new FakeDefinition("CE_CONFIG_POLICER_TBPBS");
    public static final FakeDefinition CE_CONFIG_POLICER_YELLOW_CMD = new FakeDefinition("CE_CONFIG_POLICER_YELLOW_CMD");
    public static final FakeDefinition CE_CONFIG_POLICER_RED_CMD = new FakeDefinition("CE_CONFIG_POLICER_RED_CMD");
    public static final FakeDefinition CE_CONFIG_POLICER_REMARK_QOS = new FakeDefinition("CE_CONFIG_POLICER_REMARK_QOS");
    public static final FakeDefinition CE_CONFIG_PORT_POLICER_ENTRY = new FakeDefinition("CE_CONFIG_PORT_POLICER_ENTRY");
    public static final FakeDefinition ETH_CONFIG_PORT_MASTER_SLAVE_MODE = new FakeDefinition("ETH_CONFIG_PORT_MASTER_SLAVE_MODE");
    public static final FakeDefinition ETH_CONFIG_PORT_FLAG = new FakeDefinition("ETH_CONFIG_PORT_FLAG");
    public static final FakeDefinition AC_RUNTIME_DEBUG = new FakeDefinition("AC_RUNTIME_DEBUG");
    public static final FakeDefinition UNITY_RM_CONFIG_CAPABILITY_INFO = new FakeDefinition("UNITY_RM_CONFIG_CAPABILITY_INFO");
    public static final FakeDefinition UNITY_RM_CONFIG_CAPABILITY_XPIC = new FakeDefinition("UNITY_RM_CONFIG_CAPABILITY_XPIC");
    public static final FakeDefinition UNITY_RM_CONFIG_CAPABILITY_PAYLOAD_ENCRYPTION = new FakeDefinition("UNITY_RM_CONFIG_CAPABILITY_PAYLOAD_ENCRYPTION");
    public static final FakeDefinition UNITY_RM_CONFIG_CAPABILITY_NUM_WAYSIDE = new FakeDefinition("UNITY_RM_CONFIG_CAPABILITY_NUM_WAYSIDE");
    public static final FakeDefinition UNITY_RM_CONFIG_CAPABILITY_CUT_OFF_CAPACITY = new FakeDefinition("UNITY_RM_CONFIG_CAPABILITY_CUT_OFF_CAPACITY");
    public static final FakeDefinition UNITY_RM_CONFIG_CAPABILITY_SYNCE_CAPABLE = new FakeDefinition("UNITY_RM_CONFIG_CAPABILITY_SYNCE_CAPABLE");

    // the user role (WidgetBundle's combo)
    public static final FakeDefinition ROLE = new FakeDefinition("ROLE");

    /**
     * Private, so the class is never instantiated and callers use only its constants.
     */
    private Definitions() {
    }

    // alarms: the device's alarm table, acknowledgeable events and event actions
    public static final FakeDefinition ALARM_NAME = new FakeDefinition("ALARM_NAME");
    public static final FakeDefinition SUMMARY = new FakeDefinition("SUMMARY");
    /**
     * This constant is named STATUS. ProtocolFields.STATUS is named PPP_IF_STATUS and
     * ColumnDefinitions.STATUS is named DIAG_CHANNEL_STATUS. Importing more than one of them
     * statically makes the simple name ambiguous.
     */
    public static final FakeDefinition STATUS = new FakeDefinition("STATUS");
    public static final FakeDefinition SEVERITY = new FakeDefinition("SEVERITY");
    /**
     * FLAGS and ALARM_FLAGS, a few lines down, are two distinct names and are resolved separately.
     */
    public static final FakeDefinition FLAGS = new FakeDefinition("FLAGS");
    public static final FakeDefinition TRAP_OID = new FakeDefinition("TRAP_OID");
    public static final FakeDefinition TIMESTAMP = new FakeDefinition("TIMESTAMP");
    public static final FakeDefinition ORIGINAL_COUNT = new FakeDefinition("ORIGINAL_COUNT");
    public static final FakeDefinition WARNING = new FakeDefinition("WARNING");
    public static final FakeDefinition SUPPRESSION = new FakeDefinition("SUPPRESSION");
    public static final FakeDefinition ACKNOWLEDGEABLE = new FakeDefinition("ACKNOWLEDGEABLE");
    public static final FakeDefinition ALARM_FLAGS = new FakeDefinition("ALARM_FLAGS");
    /**
     * ACTION_NAME, ACTION_LABEL and ACTION_WEIGHT are separate names from the EVENT_ACTION_ group
     * above, which uses a different prefix.
     */
    public static final FakeDefinition ACTION_NAME = new FakeDefinition("ACTION_NAME");
    public static final FakeDefinition ACTION_LABEL = new FakeDefinition("ACTION_LABEL");
    public static final FakeDefinition ACTION_WEIGHT = new FakeDefinition("ACTION_WEIGHT");
    /**
     * The two MAX_ names are resolved like the rest, by name alone. This handle carries no value
     * of its own (getValues is null), so any limit has to be read from the device.
     */
    public static final FakeDefinition MAX_ENABLED_ACTIONS = new FakeDefinition("MAX_ENABLED_ACTIONS");
    public static final FakeDefinition MAX_ACTION_WEIGHT = new FakeDefinition("MAX_ACTION_WEIGHT");

    // widgets: the device's clock (seconds since 1970 UTC) and time zone (a zone id)
    public static final FakeDefinition DEVICE_CLOCK = new FakeDefinition("DEVICE_CLOCK");
    /**
     * Only the zone's name is held here. Turning DEVICE_CLOCK's seconds into local time needs this
     * value read from the device as well.
     */
    public static final FakeDefinition DEVICE_TIME_ZONE = new FakeDefinition("DEVICE_TIME_ZONE");
}
