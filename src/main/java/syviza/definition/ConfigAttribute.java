package syviza.definition;

import unnamed.IndexedEnum;

/**
 * Indexed set of configuration attributes. Each one pairs a name and an index with a
 * FakeDefinition from Definitions. The index of every entry equals its position in the array
 * passed to registerValues, and runs gaplessly from 0 to 65.
 */
public final class ConfigAttribute extends IndexedEnum
{
    /**
     * These fields are assigned only in the static block below. Each field name matches the name
     * string it is constructed with.
     */
    private static ConfigAttribute UNITY_RM_CONFIG_CAPABILITY_MODULATION;
    private static ConfigAttribute UNITY_RM_CONFIG_CAPABILITY_CAPACITY;
    private static ConfigAttribute UNITY_RM_CONFIG_CAPABILITY_NUM_OF_AUX_CHAN_MAX;
    private static ConfigAttribute UNITY_RM_CONFIG_CAPABILITY_BANDWIDTH;
    private static ConfigAttribute EVENT_ACTION_IDENTITY;
    private static ConfigAttribute EVENT_ACTION_DEFINITION;
    private static ConfigAttribute EVENT_ACTION_CONTEXT_NAME;
    private static ConfigAttribute EVENT_ACTION_UNIT;
    private static ConfigAttribute AUX_CONFIG_CHAN_PORT_NAME;
    private static ConfigAttribute AUX_CONFIG_CHAN_PORT_TYPE;
    private static ConfigAttribute AUX_CONFIG_CHAN_PORT_COMMISSIONED;
    private static ConfigAttribute AUX_CONFIG_CHAN_ASYNC_PORT_TYPE;
    private static ConfigAttribute AUX_CONFIG_CHAN_ASYNC_PORT_RATE;
    private static ConfigAttribute AUX_CONFIG_CHAN_ASYNC_PORT_DATA_BITS;
    private static ConfigAttribute AUX_CONFIG_CHAN_ASYNC_PORT_STOP_BITS;
    private static ConfigAttribute AUX_CONFIG_CHAN_ASYNC_PORT_PARITY;
    private static ConfigAttribute AUX_CONFIG_CHAN_SYNC_IN_CLOCK_SOURCE;
    private static ConfigAttribute AUX_CONFIG_CHAN_SYNC_RX_CLOCK_PHASE;
    private static ConfigAttribute AUX_CONFIG_CHAN_SYNC_TX_CLOCK_PHASE;
    private static ConfigAttribute AUX_FAULT_CHAN_LOOP_BACK_TYPE;
    private static ConfigAttribute AUX_FAULT_CHAN_LOOPBACK_DURATION;
    private static ConfigAttribute IP_CIDR_ROUTE_DEST;
    private static ConfigAttribute IP_CIDR_ROUTE_MASK;
    private static ConfigAttribute IP_CIDR_ROUTE_NEXT_HOP;
    private static ConfigAttribute IP_CIDR_ROUTE_IF_INDEX;
    private static ConfigAttribute AUX_CONFIG_ASYNC_CAPABILITY_MAX_RATE;
    private static ConfigAttribute AUX_CONFIG_ASYNC_CAPABILITY_DATA_BITS;
    private static ConfigAttribute AUX_CONFIG_ASYNC_CAPABILITY_STOP_BITS;
    private static ConfigAttribute AUX_CONFIG_ASYNC_CAPABILITY_PARITY;
    private static ConfigAttribute EVENT_ACTION_SEVERITY_THRESHOLD;
    private static ConfigAttribute UNITY_RM_CONFIG_CAPABILITY_OBSOLETE;
    private static ConfigAttribute EVENT_ACTION_SEVERITY_THRESHOLD_LOGIC;
    private static ConfigAttribute UNITY_RM_CONFIG_CAPABILITY_NUM_OF_TRIB_CHAN_MAX;
    private static ConfigAttribute UNITY_RM_CONFIG_CAPABILITY_BIT_RATE;
    private static ConfigAttribute UNITY_RM_CONFIG_CAPABILITY_TRIB_TYPE;
    private static ConfigAttribute UNITY_RM_CONFIG_CAPABILITY_UNUSED;
    private static ConfigAttribute ETH_CONFIG_PORT_NAME;
    private static ConfigAttribute ETH_CONFIG_PORT_TYPE;
    private static ConfigAttribute ETH_CONFIG_PORT_MODE;
    private static ConfigAttribute CE_CONFIG_PORT_CONNECTION_ID;
    private static ConfigAttribute ETH_CONFIG_PORT_SPEED;
    private static ConfigAttribute ETH_CONFIG_PORT_DUPLEX;
    private static ConfigAttribute ETH_CONFIG_PORT_MAX_FRAME_SIZE;
    private static ConfigAttribute ETH_CONFIG_PORT_FLOW_CONTROL;
    private static ConfigAttribute CE_CONFIG_PORT_MAC_LEARNING;
    private static ConfigAttribute CE_CONFIG_PORT_MAX_SET_CAPACITY;
    private static ConfigAttribute CE_CONFIG_PORT_TC_MODE;
    private static ConfigAttribute CE_CONFIG_POLICER_SCHEME;
    private static ConfigAttribute CE_CONFIG_POLICER_COLOR_MODE;
    private static ConfigAttribute CE_CONFIG_POLICER_TBCIR;
    private static ConfigAttribute CE_CONFIG_POLICER_TBCBS;
    private static ConfigAttribute CE_CONFIG_POLICER_TBEBS;
    private static ConfigAttribute CE_CONFIG_POLICER_TBPIR;
    private static ConfigAttribute CE_CONFIG_POLICER_TBPBS;
    private static ConfigAttribute CE_CONFIG_POLICER_YELLOW_CMD;
    private static ConfigAttribute CE_CONFIG_POLICER_RED_CMD;
    private static ConfigAttribute CE_CONFIG_POLICER_REMARK_QOS;
    private static ConfigAttribute CE_CONFIG_PORT_POLICER_ENTRY;
    private static ConfigAttribute ETH_CONFIG_PORT_MASTER_SLAVE_MODE;
    private static ConfigAttribute AC_RUNTIME_DEBUG;
    private static ConfigAttribute UNITY_RM_CONFIG_CAPABILITY_INFO;
    private static ConfigAttribute UNITY_RM_CONFIG_CAPABILITY_XPIC;
    private static ConfigAttribute UNITY_RM_CONFIG_CAPABILITY_PAYLOAD_ENCRYPTION;
    private static ConfigAttribute UNITY_RM_CONFIG_CAPABILITY_NUM_WAYSIDE;
    private static ConfigAttribute UNITY_RM_CONFIG_CAPABILITY_CUT_OFF_CAPACITY;
    private static ConfigAttribute UNITY_RM_CONFIG_CAPABILITY_SYNCE_CAPABLE;
    /**
     * Set once at construction from the matching Definitions constant. The value is taken as given
     * and is not checked here.
     */
    private final FakeDefinition descriptor;
    private static Class elementClass;
    
    static {
        // To add an entry, give it index 66, declare its field, construct it here, and append it
        // to the end of the registerValues array. Changing an existing index or array position
        // breaks the equality between the two.
        ConfigAttribute.UNITY_RM_CONFIG_CAPABILITY_MODULATION = new ConfigAttribute("UNITY_RM_CONFIG_CAPABILITY_MODULATION", 0, Definitions.UNITY_RM_CONFIG_CAPABILITY_MODULATION);
        ConfigAttribute.UNITY_RM_CONFIG_CAPABILITY_CAPACITY = new ConfigAttribute("UNITY_RM_CONFIG_CAPABILITY_CAPACITY", 1, Definitions.UNITY_RM_CONFIG_CAPABILITY_CAPACITY);
        ConfigAttribute.UNITY_RM_CONFIG_CAPABILITY_NUM_OF_AUX_CHAN_MAX = new ConfigAttribute("UNITY_RM_CONFIG_CAPABILITY_NUM_OF_AUX_CHAN_MAX", 2, Definitions.UNITY_RM_CONFIG_CAPABILITY_NUM_OF_AUX_CHAN_MAX);
        ConfigAttribute.UNITY_RM_CONFIG_CAPABILITY_BANDWIDTH = new ConfigAttribute("UNITY_RM_CONFIG_CAPABILITY_BANDWIDTH", 3, Definitions.UNITY_RM_CONFIG_CAPABILITY_BANDWIDTH);
        ConfigAttribute.EVENT_ACTION_IDENTITY = new ConfigAttribute("EVENT_ACTION_IDENTITY", 4, Definitions.EVENT_ACTION_IDENTITY);
        ConfigAttribute.EVENT_ACTION_DEFINITION = new ConfigAttribute("EVENT_ACTION_DEFINITION", 5, Definitions.EVENT_ACTION_DEFINITION);
        ConfigAttribute.EVENT_ACTION_CONTEXT_NAME = new ConfigAttribute("EVENT_ACTION_CONTEXT_NAME", 6, Definitions.EVENT_ACTION_CONTEXT_NAME);
        ConfigAttribute.EVENT_ACTION_UNIT = new ConfigAttribute("EVENT_ACTION_UNIT", 7, Definitions.EVENT_ACTION_UNIT);
        ConfigAttribute.AUX_CONFIG_CHAN_PORT_NAME = new ConfigAttribute("AUX_CONFIG_CHAN_PORT_NAME", 8, Definitions.AUX_CONFIG_CHAN_PORT_NAME);
        ConfigAttribute.AUX_CONFIG_CHAN_PORT_TYPE = new ConfigAttribute("AUX_CONFIG_CHAN_PORT_TYPE", 9, Definitions.AUX_CONFIG_CHAN_PORT_TYPE);
        ConfigAttribute.AUX_CONFIG_CHAN_PORT_COMMISSIONED = new ConfigAttribute("AUX_CONFIG_CHAN_PORT_COMMISSIONED", 10, Definitions.AUX_CONFIG_CHAN_PORT_COMMISSIONED);
        ConfigAttribute.AUX_CONFIG_CHAN_ASYNC_PORT_TYPE = new ConfigAttribute("AUX_CONFIG_CHAN_ASYNC_PORT_TYPE", 11, Definitions.AUX_CONFIG_CHAN_ASYNC_PORT_TYPE);
        ConfigAttribute.AUX_CONFIG_CHAN_ASYNC_PORT_RATE = new ConfigAttribute("AUX_CONFIG_CHAN_ASYNC_PORT_RATE", 12, Definitions.AUX_CONFIG_CHAN_ASYNC_PORT_RATE);
        ConfigAttribute.AUX_CONFIG_CHAN_ASYNC_PORT_DATA_BITS = new ConfigAttribute("AUX_CONFIG_CHAN_ASYNC_PORT_DATA_BITS", 13, Definitions.AUX_CONFIG_CHAN_ASYNC_PORT_DATA_BITS);
        ConfigAttribute.AUX_CONFIG_CHAN_ASYNC_PORT_STOP_BITS = new ConfigAttribute("AUX_CONFIG_CHAN_ASYNC_PORT_STOP_BITS", 14, Definitions.AUX_CONFIG_CHAN_ASYNC_PORT_STOP_BITS);
        ConfigAttribute.AUX_CONFIG_CHAN_ASYNC_PORT_PARITY = new ConfigAttribute("AUX_CONFIG_CHAN_ASYNC_PORT_PARITY", 15, Definitions.AUX_CONFIG_CHAN_ASYNC_PORT_PARITY);
        ConfigAttribute.AUX_CONFIG_CHAN_SYNC_IN_CLOCK_SOURCE = new ConfigAttribute("AUX_CONFIG_CHAN_SYNC_IN_CLOCK_SOURCE", 16, Definitions.AUX_CONFIG_CHAN_SYNC_IN_CLOCK_SOURCE);
        ConfigAttribute.AUX_CONFIG_CHAN_SYNC_RX_CLOCK_PHASE = new ConfigAttribute("AUX_CONFIG_CHAN_SYNC_RX_CLOCK_PHASE", 17, Definitions.AUX_CONFIG_CHAN_SYNC_RX_CLOCK_PHASE);
        ConfigAttribute.AUX_CONFIG_CHAN_SYNC_TX_CLOCK_PHASE = new ConfigAttribute("AUX_CONFIG_CHAN_SYNC_TX_CLOCK_PHASE", 18, Definitions.AUX_CONFIG_CHAN_SYNC_TX_CLOCK_PHASE);
        ConfigAttribute.AUX_FAULT_CHAN_LOOP_BACK_TYPE = new ConfigAttribute("AUX_FAULT_CHAN_LOOP_BACK_TYPE", 19, Definitions.AUX_FAULT_CHAN_LOOP_BACK_TYPE);
        ConfigAttribute.AUX_FAULT_CHAN_LOOPBACK_DURATION = new ConfigAttribute("AUX_FAULT_CHAN_LOOPBACK_DURATION", 20, Definitions.AUX_FAULT_CHAN_LOOPBACK_DURATION);
        ConfigAttribute.IP_CIDR_ROUTE_DEST = new ConfigAttribute("IP_CIDR_ROUTE_DEST", 21, Definitions.IP_CIDR_ROUTE_DEST);
        ConfigAttribute.IP_CIDR_ROUTE_MASK = new ConfigAttribute("IP_CIDR_ROUTE_MASK", 22, Definitions.IP_CIDR_ROUTE_MASK);
        ConfigAttribute.IP_CIDR_ROUTE_NEXT_HOP = new ConfigAttribute("IP_CIDR_ROUTE_NEXT_HOP", 23, Definitions.IP_CIDR_ROUTE_NEXT_HOP);
        ConfigAttribute.IP_CIDR_ROUTE_IF_INDEX = new ConfigAttribute("IP_CIDR_ROUTE_IF_INDEX", 24, Definitions.IP_CIDR_ROUTE_IF_INDEX);
        ConfigAttribute.AUX_CONFIG_ASYNC_CAPABILITY_MAX_RATE = new ConfigAttribute("AUX_CONFIG_ASYNC_CAPABILITY_MAX_RATE", 25, Definitions.AUX_CONFIG_ASYNC_CAPABILITY_MAX_RATE);
        ConfigAttribute.AUX_CONFIG_ASYNC_CAPABILITY_DATA_BITS = new ConfigAttribute("AUX_CONFIG_ASYNC_CAPABILITY_DATA_BITS", 26, Definitions.AUX_CONFIG_ASYNC_CAPABILITY_DATA_BITS);
        ConfigAttribute.AUX_CONFIG_ASYNC_CAPABILITY_STOP_BITS = new ConfigAttribute("AUX_CONFIG_ASYNC_CAPABILITY_STOP_BITS", 27, Definitions.AUX_CONFIG_ASYNC_CAPABILITY_STOP_BITS);
        ConfigAttribute.AUX_CONFIG_ASYNC_CAPABILITY_PARITY = new ConfigAttribute("AUX_CONFIG_ASYNC_CAPABILITY_PARITY", 28, Definitions.AUX_CONFIG_ASYNC_CAPABILITY_PARITY);
        ConfigAttribute.EVENT_ACTION_SEVERITY_THRESHOLD = new ConfigAttribute("EVENT_ACTION_SEVERITY_THRESHOLD", 29, Definitions.EVENT_ACTION_SEVERITY_THRESHOLD);
        // OBSOLETE at 30 and UNUSED at 35 still hold their slots. Removing either would shift
        // every later index by one.
        ConfigAttribute.UNITY_RM_CONFIG_CAPABILITY_OBSOLETE = new ConfigAttribute("UNITY_RM_CONFIG_CAPABILITY_OBSOLETE", 30, Definitions.UNITY_RM_CONFIG_CAPABILITY_OBSOLETE);
        ConfigAttribute.EVENT_ACTION_SEVERITY_THRESHOLD_LOGIC = new ConfigAttribute("EVENT_ACTION_SEVERITY_THRESHOLD_LOGIC", 31, Definitions.EVENT_ACTION_SEVERITY_THRESHOLD_LOGIC);
        ConfigAttribute.UNITY_RM_CONFIG_CAPABILITY_NUM_OF_TRIB_CHAN_MAX = new ConfigAttribute("UNITY_RM_CONFIG_CAPABILITY_NUM_OF_TRIB_CHAN_MAX", 32, Definitions.UNITY_RM_CONFIG_CAPABILITY_NUM_OF_TRIB_CHAN_MAX);
        ConfigAttribute.UNITY_RM_CONFIG_CAPABILITY_BIT_RATE = new ConfigAttribute("UNITY_RM_CONFIG_CAPABILITY_BIT_RATE", 33, Definitions.UNITY_RM_CONFIG_CAPABILITY_BIT_RATE);
        ConfigAttribute.UNITY_RM_CONFIG_CAPABILITY_TRIB_TYPE = new ConfigAttribute("UNITY_RM_CONFIG_CAPABILITY_TRIB_TYPE", 34, Definitions.UNITY_RM_CONFIG_CAPABILITY_TRIB_TYPE);
        ConfigAttribute.UNITY_RM_CONFIG_CAPABILITY_UNUSED = new ConfigAttribute("UNITY_RM_CONFIG_CAPABILITY_UNUSED", 35, Definitions.UNITY_RM_CONFIG_CAPABILITY_UNUSED);
        ConfigAttribute.ETH_CONFIG_PORT_NAME = new ConfigAttribute("ETH_CONFIG_PORT_NAME", 36, Definitions.ETH_CONFIG_PORT_NAME);
        ConfigAttribute.ETH_CONFIG_PORT_TYPE = new ConfigAttribute("ETH_CONFIG_PORT_TYPE", 37, Definitions.ETH_CONFIG_PORT_TYPE);
        ConfigAttribute.ETH_CONFIG_PORT_MODE = new ConfigAttribute("ETH_CONFIG_PORT_MODE", 38, Definitions.ETH_CONFIG_PORT_MODE);
        // CONNECTION_ID sits at 39 among the ETH entries. The index order is not grouped by name
        // prefix, so do not regroup or sort these lines.
        ConfigAttribute.CE_CONFIG_PORT_CONNECTION_ID = new ConfigAttribute("CE_CONFIG_PORT_CONNECTION_ID", 39, Definitions.CE_CONFIG_PORT_CONNECTION_ID);
        ConfigAttribute.ETH_CONFIG_PORT_SPEED = new ConfigAttribute("ETH_CONFIG_PORT_SPEED", 40, Definitions.ETH_CONFIG_PORT_SPEED);
        ConfigAttribute.ETH_CONFIG_PORT_DUPLEX = new ConfigAttribute("ETH_CONFIG_PORT_DUPLEX", 41, Definitions.ETH_CONFIG_PORT_DUPLEX);
        ConfigAttribute.ETH_CONFIG_PORT_MAX_FRAME_SIZE = new ConfigAttribute("ETH_CONFIG_PORT_MAX_FRAME_SIZE", 42, Definitions.ETH_CONFIG_PORT_MAX_FRAME_SIZE);
        ConfigAttribute.ETH_CONFIG_PORT_FLOW_CONTROL = new ConfigAttribute("ETH_CONFIG_PORT_FLOW_CONTROL", 43, Definitions.ETH_CONFIG_PORT_FLOW_CONTROL);
        ConfigAttribute.CE_CONFIG_PORT_MAC_LEARNING = new ConfigAttribute("CE_CONFIG_PORT_MAC_LEARNING", 44, Definitions.CE_CONFIG_PORT_MAC_LEARNING);
        ConfigAttribute.CE_CONFIG_PORT_MAX_SET_CAPACITY = new ConfigAttribute("CE_CONFIG_PORT_MAX_SET_CAPACITY", 45, Definitions.CE_CONFIG_PORT_MAX_SET_CAPACITY);
        ConfigAttribute.CE_CONFIG_PORT_TC_MODE = new ConfigAttribute("CE_CONFIG_PORT_TC_MODE", 46, Definitions.CE_CONFIG_PORT_TC_MODE);
        ConfigAttribute.CE_CONFIG_POLICER_SCHEME = new ConfigAttribute("CE_CONFIG_POLICER_SCHEME", 47, Definitions.CE_CONFIG_POLICER_SCHEME);
        ConfigAttribute.CE_CONFIG_POLICER_COLOR_MODE = new ConfigAttribute("CE_CONFIG_POLICER_COLOR_MODE", 48, Definitions.CE_CONFIG_POLICER_COLOR_MODE);
        ConfigAttribute.CE_CONFIG_POLICER_TBCIR = new ConfigAttribute("CE_CONFIG_POLICER_TBCIR", 49, Definitions.CE_CONFIG_POLICER_TBCIR);
        ConfigAttribute.CE_CONFIG_POLICER_TBCBS = new ConfigAttribute("CE_CONFIG_POLICER_TBCBS", 50, Definitions.CE_CONFIG_POLICER_TBCBS);
        ConfigAttribute.CE_CONFIG_POLICER_TBEBS = new ConfigAttribute("CE_CONFIG_POLICER_TBEBS", 51, Definitions.CE_CONFIG_POLICER_TBEBS);
        ConfigAttribute.CE_CONFIG_POLICER_TBPIR = new ConfigAttribute("CE_CONFIG_POLICER_TBPIR", 52, Definitions.CE_CONFIG_POLICER_TBPIR);
        ConfigAttribute.CE_CONFIG_POLICER_TBPBS = new ConfigAttribute("CE_CONFIG_POLICER_TBPBS", 53, Definitions.CE_CONFIG_POLICER_TBPBS);
        ConfigAttribute.CE_CONFIG_POLICER_YELLOW_CMD = new ConfigAttribute("CE_CONFIG_POLICER_YELLOW_CMD", 54, Definitions.CE_CONFIG_POLICER_YELLOW_CMD);
        ConfigAttribute.CE_CONFIG_POLICER_RED_CMD = new ConfigAttribute("CE_CONFIG_POLICER_RED_CMD", 55, Definitions.CE_CONFIG_POLICER_RED_CMD);
        ConfigAttribute.CE_CONFIG_POLICER_REMARK_QOS = new ConfigAttribute("CE_CONFIG_POLICER_REMARK_QOS", 56, Definitions.CE_CONFIG_POLICER_REMARK_QOS);
        ConfigAttribute.CE_CONFIG_PORT_POLICER_ENTRY = new ConfigAttribute("CE_CONFIG_PORT_POLICER_ENTRY", 57, Definitions.CE_CONFIG_PORT_POLICER_ENTRY);
        ConfigAttribute.ETH_CONFIG_PORT_MASTER_SLAVE_MODE = new ConfigAttribute("ETH_CONFIG_PORT_MASTER_SLAVE_MODE", 58, Definitions.ETH_CONFIG_PORT_MASTER_SLAVE_MODE);
        ConfigAttribute.AC_RUNTIME_DEBUG = new ConfigAttribute("AC_RUNTIME_DEBUG", 59, Definitions.AC_RUNTIME_DEBUG);
        ConfigAttribute.UNITY_RM_CONFIG_CAPABILITY_INFO = new ConfigAttribute("UNITY_RM_CONFIG_CAPABILITY_INFO", 60, Definitions.UNITY_RM_CONFIG_CAPABILITY_INFO);
        ConfigAttribute.UNITY_RM_CONFIG_CAPABILITY_XPIC = new ConfigAttribute("UNITY_RM_CONFIG_CAPABILITY_XPIC", 61, Definitions.UNITY_RM_CONFIG_CAPABILITY_XPIC);
        ConfigAttribute.UNITY_RM_CONFIG_CAPABILITY_PAYLOAD_ENCRYPTION = new ConfigAttribute("UNITY_RM_CONFIG_CAPABILITY_PAYLOAD_ENCRYPTION", 62, Definitions.UNITY_RM_CONFIG_CAPABILITY_PAYLOAD_ENCRYPTION);
        ConfigAttribute.UNITY_RM_CONFIG_CAPABILITY_NUM_WAYSIDE = new ConfigAttribute("UNITY_RM_CONFIG_CAPABILITY_NUM_WAYSIDE", 63, Definitions.UNITY_RM_CONFIG_CAPABILITY_NUM_WAYSIDE);
        ConfigAttribute.UNITY_RM_CONFIG_CAPABILITY_CUT_OFF_CAPACITY = new ConfigAttribute("UNITY_RM_CONFIG_CAPABILITY_CUT_OFF_CAPACITY", 64, Definitions.UNITY_RM_CONFIG_CAPABILITY_CUT_OFF_CAPACITY);
        ConfigAttribute.UNITY_RM_CONFIG_CAPABILITY_SYNCE_CAPABLE = new ConfigAttribute("UNITY_RM_CONFIG_CAPABILITY_SYNCE_CAPABLE", 65, Definitions.UNITY_RM_CONFIG_CAPABILITY_SYNCE_CAPABLE);
        // The cache is still null the first time this block runs, so the else branch stores
        // ConfigAttribute.class.
        final Class elementClass = ConfigAttribute.elementClass;
        Class elementClass2;
        if (elementClass != null) {
            elementClass2 = elementClass;
        }
        else {
            ConfigAttribute.elementClass = (elementClass2 = new ConfigAttribute[0].getClass().getComponentType());
        }
        // Registration must follow all 66 constructions. A value built later would still be null
        // at this point, and a null would go into the array. The array order must match the index
        // order above.
        IndexedEnum.registerValues(new ConfigAttribute[] { ConfigAttribute.UNITY_RM_CONFIG_CAPABILITY_MODULATION, ConfigAttribute.UNITY_RM_CONFIG_CAPABILITY_CAPACITY, ConfigAttribute.UNITY_RM_CONFIG_CAPABILITY_NUM_OF_AUX_CHAN_MAX, ConfigAttribute.UNITY_RM_CONFIG_CAPABILITY_BANDWIDTH, ConfigAttribute.EVENT_ACTION_IDENTITY, ConfigAttribute.EVENT_ACTION_DEFINITION, ConfigAttribute.EVENT_ACTION_CONTEXT_NAME, ConfigAttribute.EVENT_ACTION_UNIT, ConfigAttribute.AUX_CONFIG_CHAN_PORT_NAME, ConfigAttribute.AUX_CONFIG_CHAN_PORT_TYPE, ConfigAttribute.AUX_CONFIG_CHAN_PORT_COMMISSIONED, ConfigAttribute.AUX_CONFIG_CHAN_ASYNC_PORT_TYPE, ConfigAttribute.AUX_CONFIG_CHAN_ASYNC_PORT_RATE, ConfigAttribute.AUX_CONFIG_CHAN_ASYNC_PORT_DATA_BITS, ConfigAttribute.AUX_CONFIG_CHAN_ASYNC_PORT_STOP_BITS, ConfigAttribute.AUX_CONFIG_CHAN_ASYNC_PORT_PARITY, ConfigAttribute.AUX_CONFIG_CHAN_SYNC_IN_CLOCK_SOURCE, ConfigAttribute.AUX_CONFIG_CHAN_SYNC_RX_CLOCK_PHASE, ConfigAttribute.AUX_CONFIG_CHAN_SYNC_TX_CLOCK_PHASE, ConfigAttribute.AUX_FAULT_CHAN_LOOP_BACK_TYPE, ConfigAttribute.AUX_FAULT_CHAN_LOOPBACK_DURATION, ConfigAttribute.IP_CIDR_ROUTE_DEST, ConfigAttribute.IP_CIDR_ROUTE_MASK, ConfigAttribute.IP_CIDR_ROUTE_NEXT_HOP, ConfigAttribute.IP_CIDR_ROUTE_IF_INDEX, ConfigAttribute.AUX_CONFIG_ASYNC_CAPABILITY_MAX_RATE, ConfigAttribute.AUX_CONFIG_ASYNC_CAPABILITY_DATA_BITS, ConfigAttribute.AUX_CONFIG_ASYNC_CAPABILITY_STOP_BITS, ConfigAttribute.AUX_CONFIG_ASYNC_CAPABILITY_PARITY, ConfigAttribute.EVENT_ACTION_SEVERITY_THRESHOLD, ConfigAttribute.UNITY_RM_CONFIG_CAPABILITY_OBSOLETE, ConfigAttribute.EVENT_ACTION_SEVERITY_THRESHOLD_LOGIC, ConfigAttribute.UNITY_RM_CONFIG_CAPABILITY_NUM_OF_TRIB_CHAN_MAX, ConfigAttribute.UNITY_RM_CONFIG_CAPABILITY_BIT_RATE, ConfigAttribute.UNITY_RM_CONFIG_CAPABILITY_TRIB_TYPE, ConfigAttribute.UNITY_RM_CONFIG_CAPABILITY_UNUSED, ConfigAttribute.ETH_CONFIG_PORT_NAME, ConfigAttribute.ETH_CONFIG_PORT_TYPE, ConfigAttribute.ETH_CONFIG_PORT_MODE, ConfigAttribute.CE_CONFIG_PORT_CONNECTION_ID, ConfigAttribute.ETH_CONFIG_PORT_SPEED, ConfigAttribute.ETH_CONFIG_PORT_DUPLEX, ConfigAttribute.ETH_CONFIG_PORT_MAX_FRAME_SIZE, ConfigAttribute.ETH_CONFIG_PORT_FLOW_CONTROL, ConfigAttribute.CE_CONFIG_PORT_MAC_LEARNING, ConfigAttribute.CE_CONFIG_PORT_MAX_SET_CAPACITY, ConfigAttribute.CE_CONFIG_PORT_TC_MODE, ConfigAttribute.CE_CONFIG_POLICER_SCHEME, ConfigAttribute.CE_CONFIG_POLICER_COLOR_MODE, ConfigAttribute.CE_CONFIG_POLICER_TBCIR, ConfigAttribute.CE_CONFIG_POLICER_TBCBS, ConfigAttribute.CE_CONFIG_POLICER_TBEBS, ConfigAttribute.CE_CONFIG_POLICER_TBPIR, ConfigAttribute.CE_CONFIG_POLICER_TBPBS, ConfigAttribute.CE_CONFIG_POLICER_YELLOW_CMD, ConfigAttribute.CE_CONFIG_POLICER_RED_CMD, ConfigAttribute.CE_CONFIG_POLICER_REMARK_QOS, ConfigAttribute.CE_CONFIG_PORT_POLICER_ENTRY, ConfigAttribute.ETH_CONFIG_PORT_MASTER_SLAVE_MODE, ConfigAttribute.AC_RUNTIME_DEBUG, ConfigAttribute.UNITY_RM_CONFIG_CAPABILITY_INFO, ConfigAttribute.UNITY_RM_CONFIG_CAPABILITY_XPIC, ConfigAttribute.UNITY_RM_CONFIG_CAPABILITY_PAYLOAD_ENCRYPTION, ConfigAttribute.UNITY_RM_CONFIG_CAPABILITY_NUM_WAYSIDE, ConfigAttribute.UNITY_RM_CONFIG_CAPABILITY_CUT_OFF_CAPACITY, ConfigAttribute.UNITY_RM_CONFIG_CAPABILITY_SYNCE_CAPABLE }, elementClass2);
    }
    
    /**
     * Private, so the 66 values above are the whole set. No factory exists for this type.
     */
    private ConfigAttribute(final String s, final int n, final FakeDefinition descriptor) {
        super(s, n);
        this.descriptor = descriptor;
    }
    
    /**
     * Returns the definition given at construction.
     */
    public final FakeDefinition getDescriptor() {
        return this.descriptor;
    }
}
