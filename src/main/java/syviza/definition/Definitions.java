package syviza.definition;

// Stand-in (issue 4): the object definitions that ConfigAttribute names; the object-definitions area owns this type.
public final class Definitions
{
    public static FakeDefinition UNITY_RM_CONFIG_CAPABILITY_MODULATION;
    public static FakeDefinition UNITY_RM_CONFIG_CAPABILITY_CAPACITY;
    public static FakeDefinition UNITY_RM_CONFIG_CAPABILITY_NUM_OF_AUX_CHAN_MAX;
    public static FakeDefinition UNITY_RM_CONFIG_CAPABILITY_BANDWIDTH;
    public static FakeDefinition EVENT_ACTION_IDENTITY;
    public static FakeDefinition EVENT_ACTION_DEFINITION;
    public static FakeDefinition EVENT_ACTION_CONTEXT_NAME;
    public static FakeDefinition EVENT_ACTION_UNIT;
    public static FakeDefinition AUX_CONFIG_CHAN_PORT_NAME;
    public static FakeDefinition AUX_CONFIG_CHAN_PORT_TYPE;
    public static FakeDefinition AUX_CONFIG_CHAN_PORT_COMMISSIONED;
    public static FakeDefinition AUX_CONFIG_CHAN_ASYNC_PORT_TYPE;
    public static FakeDefinition AUX_CONFIG_CHAN_ASYNC_PORT_RATE;
    public static FakeDefinition AUX_CONFIG_CHAN_ASYNC_PORT_DATA_BITS;
    public static FakeDefinition AUX_CONFIG_CHAN_ASYNC_PORT_STOP_BITS;
    public static FakeDefinition AUX_CONFIG_CHAN_ASYNC_PORT_PARITY;
    public static FakeDefinition AUX_CONFIG_CHAN_SYNC_IN_CLOCK_SOURCE;
    public static FakeDefinition AUX_CONFIG_CHAN_SYNC_RX_CLOCK_PHASE;
    public static FakeDefinition AUX_CONFIG_CHAN_SYNC_TX_CLOCK_PHASE;
    public static FakeDefinition AUX_FAULT_CHAN_LOOP_BACK_TYPE;
    public static FakeDefinition AUX_FAULT_CHAN_LOOPBACK_DURATION;
    public static FakeDefinition IP_CIDR_ROUTE_DEST;
    public static FakeDefinition IP_CIDR_ROUTE_MASK;
    public static FakeDefinition IP_CIDR_ROUTE_NEXT_HOP;
    public static FakeDefinition IP_CIDR_ROUTE_IF_INDEX;
    public static FakeDefinition AUX_CONFIG_ASYNC_CAPABILITY_MAX_RATE;
    public static FakeDefinition AUX_CONFIG_ASYNC_CAPABILITY_DATA_BITS;
    public static FakeDefinition AUX_CONFIG_ASYNC_CAPABILITY_STOP_BITS;
    public static FakeDefinition AUX_CONFIG_ASYNC_CAPABILITY_PARITY;
    public static FakeDefinition EVENT_ACTION_SEVERITY_THRESHOLD;
    public static FakeDefinition UNITY_RM_CONFIG_CAPABILITY_OBSOLETE;
    public static FakeDefinition EVENT_ACTION_SEVERITY_THRESHOLD_LOGIC;
    public static FakeDefinition UNITY_RM_CONFIG_CAPABILITY_NUM_OF_TRIB_CHAN_MAX;
    public static FakeDefinition UNITY_RM_CONFIG_CAPABILITY_BIT_RATE;
    public static FakeDefinition UNITY_RM_CONFIG_CAPABILITY_TRIB_TYPE;
    public static FakeDefinition UNITY_RM_CONFIG_CAPABILITY_UNUSED;
    public static FakeDefinition ETH_CONFIG_PORT_NAME;
    public static FakeDefinition ETH_CONFIG_PORT_TYPE;
    public static FakeDefinition ETH_CONFIG_PORT_MODE;
    public static FakeDefinition CE_CONFIG_PORT_CONNECTION_ID;
    public static FakeDefinition ETH_CONFIG_PORT_SPEED;
    public static FakeDefinition ETH_CONFIG_PORT_DUPLEX;
    public static FakeDefinition ETH_CONFIG_PORT_MAX_FRAME_SIZE;
    public static FakeDefinition ETH_CONFIG_PORT_FLOW_CONTROL;
    public static FakeDefinition CE_CONFIG_PORT_MAC_LEARNING;
    public static FakeDefinition CE_CONFIG_PORT_MAX_SET_CAPACITY;
    public static FakeDefinition CE_CONFIG_PORT_TC_MODE;
    public static FakeDefinition CE_CONFIG_POLICER_SCHEME;
    public static FakeDefinition CE_CONFIG_POLICER_COLOR_MODE;
    public static FakeDefinition CE_CONFIG_POLICER_TBCIR;
    public static FakeDefinition CE_CONFIG_POLICER_TBCBS;
    public static FakeDefinition CE_CONFIG_POLICER_TBEBS;
    public static FakeDefinition CE_CONFIG_POLICER_TBPIR;
    public static FakeDefinition CE_CONFIG_POLICER_TBPBS;
    public static FakeDefinition CE_CONFIG_POLICER_YELLOW_CMD;
    public static FakeDefinition CE_CONFIG_POLICER_RED_CMD;
    public static FakeDefinition CE_CONFIG_POLICER_REMARK_QOS;
    public static FakeDefinition CE_CONFIG_PORT_POLICER_ENTRY;
    public static FakeDefinition ETH_CONFIG_PORT_MASTER_SLAVE_MODE;
    public static FakeDefinition AC_RUNTIME_DEBUG;
    public static FakeDefinition UNITY_RM_CONFIG_CAPABILITY_INFO;
    public static FakeDefinition UNITY_RM_CONFIG_CAPABILITY_XPIC;
    public static FakeDefinition UNITY_RM_CONFIG_CAPABILITY_PAYLOAD_ENCRYPTION;
    public static FakeDefinition UNITY_RM_CONFIG_CAPABILITY_NUM_WAYSIDE;
    public static FakeDefinition UNITY_RM_CONFIG_CAPABILITY_CUT_OFF_CAPACITY;
    public static FakeDefinition UNITY_RM_CONFIG_CAPABILITY_SYNCE_CAPABLE;

    private Definitions() {
    }
}
