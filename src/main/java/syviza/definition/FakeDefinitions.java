/*
 * Supplies canned definition values keyed by name, plus a table that redirects some requested
 * names to other names. A static initializer fills both maps once when the class loads. Most
 * entries go through small helpers that wrap an array of Booleans, Integers, Strings or PackedData
 * in a FakeDefinition with fixed settings for each value kind. getDefinition checks the redirect
 * table first and hands redirected names to DefinitionRegistry; otherwise it answers from the
 * local map. applyRename applies the same redirect against a map of instances supplied by the
 * caller, and isDefinitionEnabled reports the enabled flag of a looked-up fake.
 */
package syviza.definition;

import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import portal.publishers.DefinitionBase;
import portal.publishers.DefinitionLookup;

import unnamed.DateRangeFormatter;
import unnamed.DefinitionRegistry;
import unnamed.Integers;
import unnamed.PackedData;

import wmt.common.framework.ProtectionType;
import wmt.common.framework.TimeOfDay;

/**
 * Every member is static and no shown code creates an instance, so the class acts only as a holder
 * for the two maps and their helpers.
 */
public final class FakeDefinitions {
    /**
     * Maps a name to its FakeDefinition for every entry the static block registers. HashMap keeps
     * one value per key, so a later put under the same name replaces the earlier one. The map is a
     * raw type, so reads must cast. It is declared before the static block so that it exists when
     * the block runs.
     */
    private static final Map definitions = new HashMap();

    /**
     * Holds the four base modulations used as the inner cycle of the AM_MAX_POWER columns. The
     * static block calls the column builders, and static initializers run in textual order. Moving
     * this array below the block would leave it null at that point and make class initialization
     * fail.
     */
    private static final ModulationType[] firstEncodings = new ModulationType[]{
        ModulationType.QPSK, ModulationType.QAM_16, ModulationType.QAM_64, ModulationType.QAM_256};
    /**
     * Each base modulation is followed by its _MAX_GAIN variant, giving eight entries. The length
     * of this array, times that of firstEncodings, sets the row count shared by all four column
     * builders.
     */
    private static final ModulationType[] allEncodings = new ModulationType[]{
        ModulationType.QPSK, ModulationType.QPSK_MAX_GAIN, ModulationType.QAM_16, ModulationType.QAM_16_MAX_GAIN,
        ModulationType.QAM_64, ModulationType.QAM_64_MAX_GAIN, ModulationType.QAM_256,
        ModulationType.QAM_256_MAX_GAIN};

    // Maps a requested definition name to the name it is looked up under instead.
    private static Map renameMap = new HashMap();

    /**
     * Takes the target first and the requested name second, then stores requested to target. This
     * is the reverse of the argument order in the direct renameMap.put calls. For example,
     * addRename("A", "B") makes a request for B resolve to A.
     */
    private static void addRename(String newName, String currentName) {
        renameMap.put(currentName, newName);
    }

    /**
     * Replaces a definition with the instance registered under its redirect target in instanceMap.
     * Null input returns null. A name with no redirect, or whose target is absent from
     * instanceMap, returns the argument unchanged. The caller therefore gets either the
     * replacement or exactly what it passed. If a value in instanceMap is not a FakeDefinition,
     * the cast throws ClassCastException.
     */
    public static FakeDefinition applyRename(FakeDefinition definition, Map instanceMap) {
        if (definition == null)
            return null;
        // The definition's own name is the redirect key, while instanceMap is keyed by the target
        // name.
        if (renameMap.containsKey(definition.getName())) {
            FakeDefinition realDef = (FakeDefinition)instanceMap.get(
                renameMap.get(definition.getName()));
            // A missing target falls back to the original definition rather than to null, so a
            // redirect takes effect only once the caller's map holds the target.
            if (realDef != null) {
                // This debug message starts with an exclamation mark, unlike the one in
                // getDefinition, so output shows which of the two redirect paths ran.
                if (DefinitionRegistry.debug)
                    System.out.println("!Using Renamed definition for " + definition
                        .getName() + ".");
                return realDef;
            }
        }
        return definition;
    }

    /**
     * Resolves a name in two steps. A name that is a redirect key never reaches the local map: it
     * is translated and handed to DefinitionRegistry, and the registry's answer is returned. This
     * holds even if definitions also holds an entry under the requested name. Any other name is
     * served from definitions, or null when absent. For example, CE_STATS_CLEAR goes to the
     * registry as ETH_PERFORM_STATS_CLEAR, while CE_CONFIG_PORT_PVID comes straight from the local
     * map.
     */
    public static FakeDefinition getDefinition(String name) {
        if (renameMap.containsKey(name)) {
            if (DefinitionRegistry.debug)
                System.out.println("Using renamed definition for " + name + ".");
            // The target is looked up in DefinitionRegistry, not in definitions, so the result
            // depends on what the registry holds under that name. The cast holds because every
            // value stored in renameMap is a String.
            return DefinitionRegistry.getInstance().getDefinition(
                (String)renameMap.get(name));
        }

        // This line is reached only for names without a redirect. The cast holds because the
        // static block stores nothing but FakeDefinition values in this map.
        FakeDefinition definition = (FakeDefinition)definitions
            .get(name);
        // A missing name returns null, and the message goes to stderr only while the debug flag is
        // set. Callers must handle null themselves.
        if (definition == null) {
            if (DefinitionRegistry.debug)
                System.err
                    .println("Missing fake definition for " + name + ".");
            return null;
        }
        return definition;
    }

    /**
     * Builds the 64-row base-modulation column. Each of the four base encodings is written twice
     * in a row, and that eight-entry block is repeated once per entry of allEncodings. Row i thus
     * holds firstEncodings[(i / 2) % 4]. For i = 11: 11 / 2 = 5 and 5 % 4 = 1, giving QAM_16's
     * encoding.
     */
    private static Integer[] getPairEncodings() {
        // Because * binds tighter than <<, this parses as (4 * 8) << 1 = 64. All four builders use
        // the same expression, so their arrays always have equal length.
        Integer[] out = new Integer[firstEncodings.length *
            allEncodings.length << 1];
        int index = 0;
        for (ModulationType blockEncoding : allEncodings) {
            for (ModulationType e : firstEncodings) {
                // Writing each encoding twice lets rows 2k and 2k+1 share a base encoding. Those
                // two rows then take the false and true flags from getBooleanAlternates.
                for (int i = 0; i < 2; i++) {
                    out[index] = Integers.of(e.getEncoding());
                    index++;
                }
            }
        }
        return out;
    }

    /**
     * Builds the companion 64-row column, in which each of the eight allEncodings values fills a
     * run of eight consecutive rows (firstEncodings.length << 1 = 8). Row i holds allEncodings[i /
     * 8]; for i = 11 that is QPSK_MAX_GAIN. Each run of eight covers all four base encodings twice
     * in the other column. Together the two columns list every pairing of an allEncodings value
     * with a base encoding, each pairing twice.
     */
    private static Integer[] getEncodingIds() {
        Integer[] out = new Integer[firstEncodings.length *
            allEncodings.length << 1];
        int index = 0;
        for (ModulationType e : allEncodings) {
            for (int i = 0; i < (firstEncodings.length << 1); i++) {
                out[index] = Integers.of(e.getEncoding());
                index++;
            }
        }
        return out;
    }

    /**
     * Produces 64 alternating flags starting with false. The state begins true and is flipped
     * before each write, so even rows are false and odd rows are true. Combined with the doubled
     * rows of getPairEncodings, every pairing appears once with each flag value.
     */
    private static Boolean[] getBooleanAlternates() {
        Boolean[] out = new Boolean[firstEncodings.length *
            allEncodings.length << 1];
        boolean state = true;
        for (int i = 0; i < out.length; i++) {
            state = !state;
            // Boxes through DateRangeFormatter.boxBoolean, the same helper the static block uses
            // for every Boolean it registers.
            out[i] = DateRangeFormatter.boxBoolean(state);
        }
        return out;
    }

    /**
     * Fills the rows with i + 20, that is 20 up to 63 + 20 = 83. Every row of the
     * AM_MAX_POWER_POWER column therefore holds a different number.
     */
    private static Integer[] getSequentialIds() {
        Integer[] out = new Integer[firstEncodings.length *
            allEncodings.length << 1];
        for (int i = 0; i < out.length; i++)
            out[i] = Integers.of(i + 20);
        return out;
    }

    static {
        // The redirect entries are registered before the definitions. getDefinition consults them
        // before the local map, so they decide which of the names below it can answer locally. In
        // each put here the requested name comes first and the target second.
        renameMap.put("RF_CONFIG_ACU_CAPABLE", "RF_CONFIG_CAPABILITY_ACU_CAPABLE");
        renameMap.put("UNITY_RM_CONFIG_CAPABILITY_NUM_OF_TRIB_CHAN_MAX", "UNITY_RM_CONFIG_CAPABILITY_NUM_TRIBS");
        renameMap.put("CIR_CONFIG_CONNECTION_NAME", "CIR_CONFIG_NEW_CIRCUIT_NAME");
        renameMap.put("CIR_CONFIG_CONNECTION_TYPE", "CIR_CONFIG_NEW_CIRCUIT_TYPE");
        renameMap.put("CIR_CONFIG_CONNECTION_SIZE", "CIR_CONFIG_NEW_CIRCUIT_SIZE");
        renameMap.put("CIR_CONFIG_CONNECTION_POINT_1_CONTEXT_NAME", "CIR_CONFIG_NEW_CIRCUIT_CONTEXT1");
        renameMap.put("CIR_CONFIG_CONNECTION_POINT_1_CONNECTABLE", "CIR_CONFIG_NEW_CIRCUIT_CONNECTABLE1");
        renameMap.put("CIR_CONFIG_CONNECTION_POINT_1_PORT", "CIR_CONFIG_NEW_CIRCUIT_PORT1");
        renameMap.put("CIR_CONFIG_CONNECTION_POINT_2_CONTEXT_NAME", "CIR_CONFIG_NEW_CIRCUIT_CONTEXT2");
        renameMap.put("CIR_CONFIG_CONNECTION_POINT_2_CONNECTABLE", "CIR_CONFIG_NEW_CIRCUIT_CONNECTABLE2");
        renameMap.put("CIR_CONFIG_CONNECTION_POINT_2_PORT", "CIR_CONFIG_NEW_CIRCUIT_PORT2");
        renameMap.put("CIR_CONFIG_CONNECTION_LAST_COMMIT_TIME", "CIR_CONFIG_NEW_CIRCUIT_COMMIT_TIME");
        renameMap.put("CIR_CONFIG_CONNECTION_NUM_OF_ROWS", "CIR_CONFIG_NEW_CIRCUIT_NUM_ROWS");
        renameMap.put("CIR_CONFIG_CONNECTION_CIRCUIT_DETAILS_NAME", "CIR_CONFIG_NEW_CIRCUIT_INDIVIDUAL_NAME");
        renameMap.put("CIR_CONFIG_CONNECTION_CIRCUIT_DETAILS_TABLE_ROW", "CIR_CONFIG_NEW_CIRCUIT_INDIVIDUAL_ID");
        renameMap.put("CIR_CONFIG_CONNECTION_DUMP", "CIR_CONFIG_NEW_DUMP");
        renameMap.put("SECURITY_MODE", "UM_SEC_MODE");
        renameMap.put("SECURITY_PPP_ENABLE", "COMM_PPP_ENABLE");
        renameMap.put("SECURITY_SNMP_MODE", "COMM_FW_SNMP_MODE");
        renameMap.put("SECURITY_RADIUS_SERVER_ENABLE", "UM_RADIUS_IP_ENABLE");
        renameMap.put("SECURITY_RADIUS_SERVER_IP_ADDR", "UM_RADIUS_IP_ADDR");
        renameMap.put("SECURITY_RADIUS_SERVER_PORT_NUMBER", "UM_RADIUS_PORT");
        renameMap.put("SECURITY_RADIUS_SERVER_SHARED_SECRET", "UM_RADIUS_PASSWORD");
        renameMap.put("SECURITY_USER_NAME", "UM_SEC_USER_NAME");
        renameMap.put("SECURITY_USER_PASSWORD", "UM_SEC_USER_PASSWORD");
        renameMap.put("SECURITY_USER_CLASS", "UM_SEC_USER_CLASS");
        renameMap.put("SECURITY_RADIUS_ENABLE", "UM_RADIUS_ENABLE");
        renameMap.put("SECURITY_RADIUS_PURGE_CACHE", "UM_RADIUS_CACHE_PURGE");
        renameMap.put("SECURITY_RADIUS_RETRY_COUNT", "UM_RADIUS_RETRY_COUNT");
        renameMap.put("SECURITY_RADIUS_RETRY_INTERVAL", "UM_RADIUS_RETRY_INTERVAL");
        renameMap.put("SECURITY_RADIUS_CACHE_ENABLE", "UM_RADIUS_CACHE_ENABLE");
        renameMap.put("SECURITY_RADIUS_CACHE_TIMEOUT", "UM_RADIUS_CACHE_TIMEOUT");
        renameMap.put("SECURITY_CIPHER_SUITE_ENABLE", "UM_CIPHER_SUITE_ENABLE");
        renameMap.put("SECURITY_CIPHER_SUITE_NAME", "UM_CIPHER_SUITE_LABEL");
        renameMap.put("SECURITY_ETHERNET_ENABLE", "COMM_PHY_ENABLED");
        renameMap.put("EVENTLOG_SYSLOG_DISTRIBUTION_MODE", "EVENT_SYSLOG_DISTRIBUTION_MODE");
        renameMap.put("EVENTLOG_SYSLOG_ENABLE", "EVENT_SYSLOG_ENABLE");
        renameMap.put("EVENTLOG_SYSLOG_IP_ADDR", "EVENT_SYSLOG_IP_ADDR");
        // This line and the next add two more spellings with the same target as the line above.
        // Three requested names therefore resolve to EVENT_SYSLOG_IP_ADDR.
        renameMap.put("EVENT_SYSLOG_IP_ADDRESS", "EVENT_SYSLOG_IP_ADDR");
        renameMap.put("EVENTLOG_SYSLOG_IP_ADDRESS", "EVENT_SYSLOG_IP_ADDR");
        renameMap.put("RF_CONFIG_RFU_CALIB_POWER_OFFSET", "RF_CONFIG_RFU_CALIB_FORWARD_POWER_OFFSET");
        renameMap.put("CE_CONFIG_PORT_NAME", "ETH_CONFIG_PORT_NAME");
        renameMap.put("CE_CONFIG_PORT_TYPE", "ETH_CONFIG_PORT_TYPE");
        renameMap.put("CE_CONFIG_PORT_USE", "ETH_CONFIG_PORT_MODE");
        renameMap.put("CE_CONFIG_PORT_SPEED", "ETH_CONFIG_PORT_SPEED");
        renameMap.put("CE_CONFIG_PORT_DUPLEX", "ETH_CONFIG_PORT_DUPLEX");
        renameMap.put("CE_CONFIG_PORT_MDI_X", "ETH_CONFIG_PORT_MDI");
        renameMap.put("CE_CONFIG_PORT_MAX_FRAMESIZE", "ETH_CONFIG_PORT_MAX_FRAME_SIZE");
        renameMap.put("CE_CONFIG_PORT_FLOW_CONTROL", "ETH_CONFIG_PORT_FLOW_CONTROL");
        renameMap.put("CE_CONFIG_QOS_MAP_TAG", "ETH_CONFIG_QO_S_MAP_TAG");
        renameMap.put("CE_CONFIG_QOS_MAP_DSCP", "ETH_CONFIG_QO_S_MAP_DSCP");
        renameMap.put("CE_CONFIG_QOS_MAP_EXP", "ETH_CONFIG_QO_S_MAP_EXP");
        renameMap.put("CE_CONFIG_QOS_MODIFYUP", "ETH_CONFIG_QOS_MODIFY_UP");
        renameMap.put("CE_CONFIG_PORT_DEFAULT_QOS", "ETH_CONFIG_PORT_DEFAULT_QO_S");
        renameMap.put("CE_CONFIG_PORT_MODIFY_UP_ENABLE", "ETH_CONFIG_PORT_MODIFY_UP_ENABLE");
        renameMap.put("CE_STATS_IN_BAD_CRC", "ETH_PERFORM_STATS_IN_BAD_CRC");
        renameMap.put("CE_STATS_IN_RX_ERR", "ETH_PERFORM_STATS_IN_RX_ERR");
        renameMap.put("CE_STATS_IN_JABBER", "ETH_PERFORM_STATS_IN_JABBER");
        renameMap.put("CE_STATS_IN_OVERSIZE", "ETH_PERFORM_STATS_IN_OVERSIZE");
        renameMap.put("CE_STATS_IN_FRAGMENTS", "ETH_PERFORM_STATS_IN_FRAGMENTS");
        renameMap.put("CE_STATS_IN_UNDERSIZE", "ETH_PERFORM_STATS_IN_UNDERSIZE");
        renameMap.put("CE_STATS_IN_OVERFLOW", "ETH_PERFORM_STATS_IN_OVERFLOW");
        renameMap.put("CE_STATS_IN_FC", "ETH_PERFORM_STATS_IN_FC");
        renameMap.put("CE_STATS_IN_UC", "ETH_PERFORM_STATS_IN_UC");
        renameMap.put("CE_STATS_IN_MC", "ETH_PERFORM_STATS_IN_MC");
        renameMap.put("CE_STATS_IN_BC", "ETH_PERFORM_STATS_IN_BC");
        renameMap.put("CE_STATS_IN_GOOD_FRAMES", "ETH_PERFORM_STATS_IN_GOOD_FRAMES");
        renameMap.put("CE_STATS_IN_GOOD_OCTETS", "ETH_PERFORM_STATS_IN_GOOD_OCTETS");
        renameMap.put("CE_STATS_IN_BAD_OCTETS", "ETH_PERFORM_STATS_IN_BAD_OCTETS");
        renameMap.put("CE_STATS_OUT_LATE_COLLISION", "ETH_PERFORM_STATS_OUT_LATE_COLLISION");
        renameMap.put("CE_STATS_OUT_COLLISION", "ETH_PERFORM_STATS_OUT_COLLISION");
        renameMap.put("CE_STATS_EXCESSIVE_COLLISION", "ETH_PERFORM_STATS_OUT_EXCESSIVE_COLLISION");
        renameMap.put("CE_STATS_OUT_MULTIPLE", "ETH_PERFORM_STATS_OUT_MULTIPLE");
        renameMap.put("CE_STATS_OUT_DEFERED", "ETH_PERFORM_STATS_OUT_DEFERRED");
        renameMap.put("CE_STATS_OUT_ERR", "ETH_PERFORM_STATS_OUT_ERR");
        renameMap.put("CE_STATS_OUT_FC", "ETH_PERFORM_STATS_OUT_FC");
        renameMap.put("CE_STATS_OUT_UC", "ETH_PERFORM_STATS_OUT_UC");
        renameMap.put("CE_STATS_OUT_MC", "ETH_PERFORM_STATS_OUT_MC");
        renameMap.put("CE_STATS_OUT_BC", "ETH_PERFORM_STATS_OUT_BC");
        renameMap.put("CE_STATS_OUT_GOOD_FRAMES", "ETH_PERFORM_STATS_OUT_GOOD_FRAMES");
        renameMap.put("CE_STATS_OUT_GOOD_OCTETS", "ETH_PERFORM_STATS_OUT_GOOD_OCTETS");
        renameMap.put("CE_STATS_IN_OUT_64_OCTETS", "ETH_PERFORM_STATS_OUT_64_OCTETS");
        renameMap.put("CE_STATS_IN_OUT_65_127_OCTETS", "ETH_PERFORM_STATS_OUT_65_TO_127_OCTETS");
        renameMap.put("CE_STATS_IN_OUT_128_255_OCTETS", "ETH_PERFORM_STATS_OUT_128_TO_255_OCTETS");
        renameMap.put("CE_STATS_IN_OUT_256_511_OCTETS", "ETH_PERFORM_STATS_OUT_256_TO_511_OCTETS");
        renameMap.put("CE_STATS_IN_OUT_512_1023_OCTETS", "ETH_PERFORM_STATS_OUT_512_TO_1023_OCTETS");
        renameMap.put("CE_STATS_IN_OUT_1024_MAX_OCTETS", "ETH_PERFORM_STATS_OUT_1024_TO_MAX_OCTETS");
        renameMap.put("CE_STATS_OPERATION", "ETH_PERFORM_STATS_OPERATION");
        renameMap.put("CE_STATS_CLEAR", "ETH_PERFORM_STATS_CLEAR");
        renameMap.put("CE_STATS_PACKED_DATA", "ETH_PERFORM_STATS_PACKED_DATA");
        renameMap.put("ETH_STATUS_PORT_DUPLEX", "ETH_CONFIG_PORT_DETECTED_DUPLEX");
        renameMap.put("ETH_STATUS_PORT_SPEED", "ETH_CONFIG_PORT_DETECTED_SPEED");
        renameMap.put("ETH_STATUS_PORT_MDI", "ETH_CONFIG_PORT_DETECTED_MDI");
        renameMap.put("CE_STATUS_L1LA_DEVICE_LINK_ST", "CE_STATUS_L1_LA_DEVICE_LINK_STATE");
        renameMap.put("CE_STATUS_L1LA_DEVICE_LINK_UP", "CE_STATUS_L1_LA_DEVICE_LINK_CAPACITY");
        renameMap.put("CE_FAULT_MIRROR_ENABLE", "CE_FAULT_MIRROR_MODE");
        renameMap.put("CE_CONFIG_PORT_TRUST_QOS_TAG", "ETH_CONFIG_PORT_TRUST_QO_S_TAG");
        renameMap.put("CE_CONFIG_PORT_TRUST_QOS_DSCP", "ETH_CONFIG_PORT_TRUST_QO_S_DSCP");
        renameMap.put("CE_CONFIG_PORT_TRUST_QOS_EXP", "ETH_CONFIG_PORT_TRUST_QO_S_EXP");
        // This line and the next two send CE_CONFIG_SYNC_ETH_* requests to NET_SYNC_* names.
        // CE_CONFIG_SYNC_ETH_ENABLE and CE_CONFIG_SYNC_ETH_SOURCE are also filled in below, but
        // getDefinition answers them through the registry because the redirect check comes first.
        renameMap.put("CE_CONFIG_SYNC_ETH_ENABLE", "NET_SYNC_MODE");
        renameMap.put("CE_CONFIG_SYNC_ETH_SOURCE", "NET_SYNC_CLOCK_SOURCE");
        renameMap.put("CE_CONFIG_SYNC_ETH_SOURCE_VALID", "NET_SYNC_CLOCK_SOURCE_VALID");
        renameMap.put("CE_FAULT_SYNC_ETH_LOCK_DURATION", "CE_FAULT_SYNC_ETH_LOCK_SOURCE_DURATION");
        renameMap.put("CE_STATUS_PORT_PHY_LINK_UP", "ETH_STATUS_PORT_LINK_UP");
        renameMap.put("CE_STATUS_PORT_AUTO_NEG_RESOLVED", "ETH_STATUS_PORT_AUTO_NEG_RESOLVED");
        // From here on the helper is used, so the requested name is the second argument. A request
        // for UNITY_RM_CONFIG_SYNCE_TX_SYNC_SOURCE resolves to
        // UNITY_RM_CONFIG_SYNCE_CLOCK_EXTERNAL, not the other way round.
        addRename("UNITY_RM_CONFIG_SYNCE_CLOCK_EXTERNAL", "UNITY_RM_CONFIG_SYNCE_TX_SYNC_SOURCE");
        addRename("CE_CONFIG_PORT_ING_TAG0_TPID", "CE_CONFIG_PORT_ING_TAG0_TPID_MASK");
        addRename("CE_CONFIG_PORT_ING_TAG1_TPID", "CE_CONFIG_PORT_ING_TAG1_TPID_MASK");
        addRename("CE_CONFIG_PORT_EGR_TAG0_TPID", "CE_CONFIG_PORT_EGR_TAG0_TPID_IDX");
        addRename("CE_CONFIG_PORT_EGR_TAG1_TPID", "CE_CONFIG_PORT_EGR_TAG1_TPID_IDX");
        addRename("CE_CONFIG_PORT_LSP_MODE", "CE_CONFIG_PORT_LSP_SHUTDOWN_MODE");
        addRename("CE_CONFIG_POLICER_RED_COMMAND", "CE_CONFIG_POLICER_RED_CMD");
        addRename("CE_FAULT_PRBS_ERR_COUNTER", "CE_FAULT_PRBS_ERROR_COUNTER");
        addRename("CE_FAULT_PKT_ANA_ERR", "CE_FAULT_PKT_ANA_ERROR");
        addRename("CE_FAULT_PKT_ERR_COUNTER", "CE_FAULT_PKT_ERROR_COUNTER");
        addRename("CE_CONFIG_PORT_Tx_DROP_BUFFER_MODE", "CE_CONFIG_PORT_TX_DROP_BUFFER_MODE");
        addRename("CE_STATUS_PORT_MASTER_SLAVE_MODE", "ETH_STATUS_PORT_MASTER_SLAVE_MODE");
        addRename("CE_CONFIG_PORT_MASTER_SLAVE_MODE", "ETH_CONFIG_PORT_MASTER_SLAVE_MODE");
        addRename("CE_CONFIG_ING_TPID_TABLE", "CE_CONFIG_ING_TPID");
        addRename("CE_CONFIG_EGR_TPID_TABLE", "CE_CONFIG_EGR_TPID");
        // This last redirect sends requests for DPP_CONFIG_DPP_ENABLED to
        // UNITY_DPP_CONFIG_DPP_ENABLED.
        addRename("UNITY_DPP_CONFIG_DPP_ENABLED", "DPP_CONFIG_DPP_ENABLED");

        // The first entries call the FakeDefinition constructors directly. Some pass a single
        // value instead of an array, and some omit the trailing byte argument, so they do not
        // share the helpers' fixed settings.
        definitions.put("ENG_PROVISION_LOCKOUT", new FakeDefinition(
            "ENG_PROVISION_LOCKOUT", true, (byte)2, 32, 0, true, "(B_DEFAULT|W_VIEW)"));
        definitions.put("ENG_PROVISION_LOCKOUT_IP", new FakeDefinition(
            "ENG_PROVISION_LOCKOUT_IP", false, (byte)20, 32, new String[]{"10.16.1.126"}, true, "(B_DEFAULT|W_VIEW)"));
        definitions.put("SESSIONS_PORTAL_WRITE_ACCESS_LOCKOUT_TIMER", new FakeDefinition(
            "SESSIONS_PORTAL_WRITE_ACCESS_LOCKOUT_TIMER", true, (byte)2, 32, 0, true, "(B_DEFAULT|W_VIEW)"));
        definitions.put("MFG_DETAILS_INFO_CLEI", new FakeDefinition(
            "MFG_DETAILS_INFO_CLEI", false, (byte)20, 32, new String[]{"FAKE"}, true, "(B_DEFAULT|W_VIEW)", (byte)0));

        // Integer values are passed here as Number[], whereas the integer helper below passes
        // Integer[].
        definitions.put("TRIB_CAPABILITY_PROTECTION_TYPE", new FakeDefinition(
            "TRIB_CAPABILITY_PROTECTION_TYPE", false, (byte)2, 32, new Number[]{
            Integers.of(8), Integers.of(9)
            }, true, "(B_DEFAULT|W_VIEW)", (byte)0));

        definitions.put("CTU_UNIT_CONFIG_CAPABILITY_MAX_TRIB", new FakeDefinition(
            "CTU_UNIT_CONFIG_CAPABILITY_MAX_TRIB", false, (byte)2, 32, new Number[]{
            Integers.of(1)
            }, true, "(B_DEFAULT|W_VIEW)", (byte)0));

        definitions.put("CTU_UNIT_CONFIG_CAPABILITY_MAX_AUX", new FakeDefinition(
            "CTU_UNIT_CONFIG_CAPABILITY_MAX_AUX", false, (byte)2, 32, new Number[]{
            Integers.of(1)
            }, true, "(B_DEFAULT|W_VIEW)"));

        definitions.put("CTU_UNIT_CONFIG_CAPABILITY_MAX_WAYSIDE", new FakeDefinition(
            "CTU_UNIT_CONFIG_CAPABILITY_MAX_WAYSIDE", false, (byte)2, 32, new Number[]{
            Integers.of(2)
            }, true, "(B_DEFAULT|W_VIEW)", (byte)0));

        // Holds six revert-mode values that cycle 2, 1, 0 twice. The fourth constructor argument
        // is 96, where the neighbouring Number entries pass 32.
        definitions.put("PROT_CONFIG_TX_REVERT_MODE", new FakeDefinition(
            "PROT_CONFIG_TX_REVERT_MODE", false, (byte)2, 96,
            new Number[]{
            Integers.of(2), Integers.of(1), Integers.of(0), Integers.of(2),
            Integers.of(1), Integers.of(0)
            }, true, "(B_DEFAULT|W_VIEW)", (byte)0));

        definitions.put("PROT_CONFIG_TX_REVERT_WAIT_DURATION", new FakeDefinition(
            "PROT_CONFIG_TX_REVERT_WAIT_DURATION", false, (byte)2, 32, new Number[]{
            Integers.of(28), Integers.of(24), Integers.of(25), Integers.of(26), Integers.of(27),
            Integers.of(94), Integers.of(95)
            }, true, "(B_DEFAULT|W_VIEW)", (byte)0));

        // Holds the same seven values as the entry above except the first, 29 rather than 28. It
        // is registered with 31 and false where that entry passes 32 and true.
        definitions.put("PROT_CONFIG_TX_REVERT_WAIT_TIMER", new FakeDefinition(
            "PROT_CONFIG_TX_REVERT_WAIT_TIMER", false, (byte)2, 31, new Number[]{
            Integers.of(29), Integers.of(24), Integers.of(25), Integers.of(26), Integers.of(27),
            Integers.of(94), Integers.of(95)
            }, false, "(B_DEFAULT|W_VIEW)", (byte)0));

        // Holds twenty times of day in which only the hour varies: 2, then 4, then 3 for the
        // remaining eighteen. The GregorianCalendar fields and the zone given to TimeOfDay both
        // use the JVM default zone as it stands when the class initializes.
        definitions.put("PROT_CONFIG_TX_REVERT_TIME_OF_DAY", new FakeDefinition(
            "PROT_CONFIG_TX_REVERT_TIME_OF_DAY", false, (byte)36, 96, new TimeOfDay[]{
            new TimeOfDay(new GregorianCalendar(1900, 1, 1, 2, 0, 0).getTime(), TimeZone.getDefault()),
            new TimeOfDay(new GregorianCalendar(1900, 1, 1, 4, 0, 0).getTime(), TimeZone.getDefault()),
            new TimeOfDay(new GregorianCalendar(1900, 1, 1, 3, 0, 0).getTime(), TimeZone.getDefault()),
            new TimeOfDay(new GregorianCalendar(1900, 1, 1, 3, 0, 0).getTime(), TimeZone.getDefault()),
            new TimeOfDay(new GregorianCalendar(1900, 1, 1, 3, 0, 0).getTime(), TimeZone.getDefault()),
            new TimeOfDay(new GregorianCalendar(1900, 1, 1, 3, 0, 0).getTime(), TimeZone.getDefault()),
            new TimeOfDay(new GregorianCalendar(1900, 1, 1, 3, 0, 0).getTime(), TimeZone.getDefault()),
            new TimeOfDay(new GregorianCalendar(1900, 1, 1, 3, 0, 0).getTime(), TimeZone.getDefault()),
            new TimeOfDay(new GregorianCalendar(1900, 1, 1, 3, 0, 0).getTime(), TimeZone.getDefault()),
            new TimeOfDay(new GregorianCalendar(1900, 1, 1, 3, 0, 0).getTime(), TimeZone.getDefault()),
            new TimeOfDay(new GregorianCalendar(1900, 1, 1, 3, 0, 0).getTime(), TimeZone.getDefault()),
            new TimeOfDay(new GregorianCalendar(1900, 1, 1, 3, 0, 0).getTime(), TimeZone.getDefault()),
            new TimeOfDay(new GregorianCalendar(1900, 1, 1, 3, 0, 0).getTime(), TimeZone.getDefault()),
            new TimeOfDay(new GregorianCalendar(1900, 1, 1, 3, 0, 0).getTime(), TimeZone.getDefault()),
            new TimeOfDay(new GregorianCalendar(1900, 1, 1, 3, 0, 0).getTime(), TimeZone.getDefault()),
            new TimeOfDay(new GregorianCalendar(1900, 1, 1, 3, 0, 0).getTime(), TimeZone.getDefault()),
            new TimeOfDay(new GregorianCalendar(1900, 1, 1, 3, 0, 0).getTime(), TimeZone.getDefault()),
            new TimeOfDay(new GregorianCalendar(1900, 1, 1, 3, 0, 0).getTime(), TimeZone.getDefault()),
            new TimeOfDay(new GregorianCalendar(1900, 1, 1, 3, 0, 0).getTime(), TimeZone.getDefault()),
            new TimeOfDay(new GregorianCalendar(1900, 1, 1, 3, 0, 0).getTime(), TimeZone.getDefault())
            }, true, "(B_DEFAULT|W_VIEW)", (byte)0));

        // From here most entries go through the put helpers. Each helper replaces any earlier
        // entry of the same name and fixes every constructor argument except the name and the
        // values.
        putBooleans("UNITY_RM_CONFIG_SYNCE_CAPABLE", new Boolean[]{
            DateRangeFormatter.boxBoolean(true)});
        putBooleans("UNITY_RM_CONFIG_SYNCE_TX_SYNC_SOURCE", new Boolean[]{
            DateRangeFormatter.boxBoolean(false)});
        putBooleans("DPP_CAPABILITY_SUPPORTED", new Boolean[]{
            DateRangeFormatter.boxBoolean(false)});
        putBooleans("SECURITY_SUPPORTED", new Boolean[]{
            DateRangeFormatter.boxBoolean(true)});

        // Stored under the target of the RF_CONFIG_ACU_CAPABLE redirect. getDefinition sends
        // RF_CONFIG_ACU_CAPABLE to DefinitionRegistry under this name, and answers this name
        // directly from the local map.
        putBooleans("RF_CONFIG_CAPABILITY_ACU_CAPABLE", new Boolean[]{
            DateRangeFormatter.boxBoolean(false)});

        putIntegers("LICENSE_CERTIFICATE_VERSION", new Integer[]{Integers
            .of(1)});

        // The three LICENSE_NODAL_DETAILS arrays line up by index, one row per context name. Each
        // of the six rows is allocated 50 and uses 0, so the allocations total 300 against the
        // 30000 maximum registered below.
        putStrings("LICENSE_NODAL_DETAILS_CONTEXT_NAME", new String[]{"slot1",
            "slot2", "slot3", "slot4", "slot5", "slot6"});

        putIntegers("LICENSE_NODAL_DETAILS_ALLOCATED_CAPACITY",
            new Integer[]{Integers
            .of(50), Integers.of(50), Integers.of(50), Integers.of(50),
            Integers.of(50), Integers.of(50)});

        putIntegers("LICENSE_NODAL_DETAILS_USED_CAPACITY",
            new Integer[]{Integers
            .of(0), Integers.of(0), Integers.of(0), Integers.of(0),
            Integers.of(0), Integers.of(0)});

        putIntegers("LICENSE_NODAL_CERT_CAPABILITIES_MAX_CAPACITY", new Integer[]{Integers.of(30000)});

        // An empty string still gives the definition one value, unlike an empty array.
        putStrings("RF_CONFIG_ENCRYPTION_LINK_ID", new String[] {""});

        // The trunk mode and trunk member lists have five rows each and line up by index; every
        // mode is 0.
        putIntegers("CE_CONFIG_TRUNK_MODE", new Integer[]{Integers.of(0),
            Integers.of(0), Integers.of(0), Integers.of(0), Integers.of(0)});
        putIntegers("CE_CONFIG_TRUNK_MEMBER", new Integer[]{
            Integers.of(11), Integers.of(84), Integers.of(3968), Integers.of(0),
            Integers.of(0)});

        putIntegers("INU_ES_FAULT_STATUS_PORT_DPP_PROT_ID", new Integer[]{
            Integers.of(0), Integers.of(0), Integers.of(0), Integers.of(0)});

        putIntegers("INU_ES_FAULT_STATUS_PORT_DPP_PROT_STATE",
            new Integer[]{
            Integers.of(0), Integers.of(0),
            Integers.of(0), Integers.of(0), Integers.of(0),
            Integers.of(0), Integers.of(0)
        });

        // The four AM_MAX_POWER columns come from builders of the same length, 64, and line up by
        // index. Changing either modulation array changes all four lengths together. Row 11, for
        // example, has flag true, base QAM_16, encoding QPSK_MAX_GAIN and value 31.
        putBooleans("AM_MAX_POWER_IS_ETSI", getBooleanAlternates());
        putIntegers("AM_MAX_POWER_MASK", getPairEncodings());
        putIntegers("AM_MAX_POWER_OPERATIONAL", getEncodingIds());
        putIntegers("AM_MAX_POWER_POWER", getSequentialIds());

        putBooleans("LICENSE_NODAL_AUTO_ALLOCATION", new Boolean[]{DateRangeFormatter.boxBoolean(false)});

        // The two EVENT record lists line up by index, and each count stays below its maximum, for
        // example 555 of 1111 or 5000 of 10000.
        putIntegers("EVENT_MAX_RECORDS", new Integer[]{Integers.of(100), Integers.of(110), Integers.of(1100),
            Integers.of(1111), Integers.of(10000)
        });
        putIntegers("EVENT_NUMBER_OF_RECORDS", new Integer[]{Integers.of(50), Integers.of(51), Integers.of(500),
            Integers.of(555), Integers.of(5000)
        });
        putIntegers("CE_CONFIG_SYNC_ETH_SOURCE", new Integer[] {Integers.of(1), Integers.of(2), Integers.of(3), Integers.of(4)});
        putBooleans("CE_CONFIG_SYNC_ETH_ENABLE", new Boolean[] {DateRangeFormatter.boxBoolean(true)});
        putIntegers("RF_CONFIG_RFU_CALIB_POWER_OFFSET", new Integer[]{Integers.of(0)});
        putIntegers("INU_SMX_B_TRIB_CONFIG_VITRUAL_MAP_MODE", new Integer[]{Integers.of(0), Integers.of(0)});

        // These two are stored under the targets of the SECURITY_RADIUS_RETRY_COUNT and
        // SECURITY_RADIUS_RETRY_INTERVAL redirects. A direct request for the UM_ names is answered
        // here.
        putIntegers("UM_RADIUS_RETRY_COUNT", new Integer[] {Integers.of(2)});
        putIntegers("UM_RADIUS_RETRY_INTERVAL", new Integer[] {Integers.of(5)});


        // putRepeatedInteger fills all 255 slots with the same Integer reference, so every slot
        // reads 0.
        putRepeatedInteger("UNITY_RM_CONFIG_CAPABILITY_NUM_WAYSIDE", 255, Integers.of(0));

        // The syslog settings are registered under both the EVENTLOG_ and EVENT_ spellings. The
        // EVENTLOG_ names are also redirect keys, which getDefinition checks first.
        putBooleans("EVENTLOG_SYSLOG_ENABLE", new Boolean[]{DateRangeFormatter.boxBoolean(true),
            DateRangeFormatter.boxBoolean(true), DateRangeFormatter.boxBoolean(true)});
        putIntegers("EVENTLOG_SYSLOG_DISTRIBUTION_MODE", new Integer[]{Integers.of(1)});
        putStrings("EVENTLOG_SYSLOG_IP_ADDR", new String[]{"172.20.16.90", "172.20.16.92", "172.20.16.92"});
        putIntegers("SECURITY_TROUBLESHOOTING", new Integer[]{Integers.of(500)});
        putBooleans("EVENT_SYSLOG_ENABLE", new Boolean[]{DateRangeFormatter.boxBoolean(true),
            DateRangeFormatter.boxBoolean(true), DateRangeFormatter.boxBoolean(true)});
        putIntegers("EVENT_SYSLOG_DISTRIBUTION_MODE", new Integer[]{Integers.of(1)});
        putStrings("EVENT_SYSLOG_IP_ADDR", new String[]{"172.20.16.90", "172.20.16.91", "172.20.16.92"});

        // A single zero-filled 1000-byte PackedData fills all twenty slots of
        // CE_STATS_PACKED_DATA. The varargs array holds the same reference twenty times, so every
        // slot sees any change to that object.
        PackedData stats = new PackedData(new byte[1000]);

        putPackedData("CE_STATS_PACKED_DATA", stats, stats, stats, stats, stats, stats, stats, stats, stats, stats,
            stats, stats, stats, stats, stats, stats, stats, stats, stats, stats);

        // Entry i equals 4095 (twelve set bits) with bit i cleared. Entry 0 is 4095 - 1 = 4094,
        // entry 3 is 4095 - 8 = 4087, and entry 11 is 4095 - 2048 = 2047.
        putIntegers("CE_CONFIG_PORT_PVLAN_MASK", new Integer[]{Integers.of(4094), Integers.of(4093), Integers.of(4091),
            Integers.of(4087), Integers.of(4079), Integers.of(4063), Integers.of(4031), Integers.of(3967),
            Integers.of(3839), Integers.of(3583), Integers.of(3071), Integers.of(2047)});

        putIntegers("CE_CONFIG_PORT_PVLAN_GROUP", new Integer[]{Integers.of(0), Integers.of(0), Integers.of(0),
            Integers.of(0), Integers.of(0), Integers.of(0), Integers.of(0), Integers.of(0), Integers.of(0),
            Integers.of(0), Integers.of(0), Integers.of(0)});

        // Of the twelve rows, only row 0 holds 1 for port use and for the scheduler profile below;
        // the rest are 0.
        putIntegers("CE_CONFIG_PORT_USE", new Integer[]{Integers.of(1), Integers.of(0), Integers.of(0),
            Integers.of(0), Integers.of(0), Integers.of(0), Integers.of(0), Integers.of(0), Integers.of(0),
            Integers.of(0), Integers.of(0), Integers.of(0)});

        putIntegers("CE_CONFIG_PORT_SCH_PROFILE", new Integer[]{Integers.of(1), Integers.of(0), Integers.of(0),
            Integers.of(0), Integers.of(0), Integers.of(0), Integers.of(0), Integers.of(0), Integers.of(0),
            Integers.of(0), Integers.of(0), Integers.of(0)});

        putIntegers("CE_FAULT_MIRROR_DURATION", new Integer[]{Integers.of(0)});

        putIntegers("CE_CONFIG_PORT_TYPE", new Integer[]{
            Integers.of(0), Integers.of(0), Integers.of(0), Integers.of(1),
            Integers.of(1), Integers.of(2), Integers.of(2), Integers.of(2),
            Integers.of(2), Integers.of(3), Integers.of(3)
        });

        // Only rows 0, 1, 5 and 11 have a name, each "Name " followed by the row index plus one.
        // The other eight rows are empty strings.
        putStrings("CE_CONFIG_PORT_NAME", new String[]{
            "Name 1", "Name 2", "", "", "", "Name 6", "", "", "", "", "", "Name 12"
        });

        // The configured speeds cycle 1, 2, 3 four times across the twelve rows.
        putIntegers("CE_CONFIG_PORT_SPEED", new Integer[]{
            Integers.of(1), Integers.of(2),
            Integers.of(3), Integers.of(1),
            Integers.of(2), Integers.of(3),
            Integers.of(1), Integers.of(2),
            Integers.of(3), Integers.of(1),
            Integers.of(2), Integers.of(3)
        });
        putIntegers("CE_CONFIG_PORT_DUPLEX", new Integer[]{
            Integers.of(1), Integers.of(1),
            Integers.of(1), Integers.of(1),
            Integers.of(1), Integers.of(1),
            Integers.of(1), Integers.of(1),
            Integers.of(1), Integers.of(1),
            Integers.of(1), Integers.of(1)
        });
        putBooleans("CE_CONFIG_PORT_AUTONEG", new Boolean[]{
            DateRangeFormatter.boxBoolean(true), DateRangeFormatter.boxBoolean(true),
            DateRangeFormatter.boxBoolean(true), DateRangeFormatter.boxBoolean(true),
            DateRangeFormatter.boxBoolean(true), DateRangeFormatter.boxBoolean(true),
            DateRangeFormatter.boxBoolean(true), DateRangeFormatter.boxBoolean(true),
            DateRangeFormatter.boxBoolean(true), DateRangeFormatter.boxBoolean(true),
            DateRangeFormatter.boxBoolean(true), DateRangeFormatter.boxBoolean(true)
        });
        putIntegers("CE_CONFIG_PORT_MDI_X", new Integer[]{
            Integers.of(1), Integers.of(1),
            Integers.of(1), Integers.of(1),
            Integers.of(1), Integers.of(1),
            Integers.of(1), Integers.of(1),
            Integers.of(1), Integers.of(1),
            Integers.of(1), Integers.of(1)
        });
        putBooleans("CE_CONFIG_PORT_MAC_LEARNING", new Boolean[]{
            DateRangeFormatter.boxBoolean(true), DateRangeFormatter
            .boxBoolean(true),
            DateRangeFormatter.boxBoolean(true), DateRangeFormatter
            .boxBoolean(true),
            DateRangeFormatter.boxBoolean(true), DateRangeFormatter
            .boxBoolean(true),
            DateRangeFormatter.boxBoolean(true), DateRangeFormatter
            .boxBoolean(true),
            DateRangeFormatter.boxBoolean(true), DateRangeFormatter
            .boxBoolean(true),
            DateRangeFormatter.boxBoolean(true), DateRangeFormatter
            .boxBoolean(true)
        });
        putIntegers("CE_CONFIG_PORT_MAX_FRAMESIZE", new Integer[]{
            Integers.of(100), Integers.of(100), Integers.of(200), Integers
            .of(200), Integers.of(100), Integers.of(100), Integers.of(200),
            Integers.of(200), Integers.of(100), Integers.of(100), Integers
            .of(300), Integers.of(300)
        });
        // Flow control alternates true, false for rows 0 to 7, then false, true for rows 8 to 11.
        putBooleans("CE_CONFIG_PORT_FLOW_CONTROL", new Boolean[]{
            DateRangeFormatter.boxBoolean(true), DateRangeFormatter
            .boxBoolean(false),
            DateRangeFormatter.boxBoolean(true), DateRangeFormatter
            .boxBoolean(false),
            DateRangeFormatter.boxBoolean(true), DateRangeFormatter
            .boxBoolean(false),
            DateRangeFormatter.boxBoolean(true), DateRangeFormatter
            .boxBoolean(false),
            DateRangeFormatter.boxBoolean(false), DateRangeFormatter
            .boxBoolean(true),
            DateRangeFormatter.boxBoolean(false), DateRangeFormatter
            .boxBoolean(true)
        });
        putIntegers("CE_CONFIG_PORT_CONNECTION_ID", new Integer[]{
            Integers.of(0), Integers.of(0), Integers.of(0), Integers.of(0),
            Integers.of(0), Integers.of(0), Integers.of(0), Integers.of(0),
            Integers.of(0), Integers.of(0), Integers.of(0), Integers.of(0)
        });

        // Holds six ProtectionType values, each converted with intValue and boxed, in the order
        // listed.
        putIntegers("UNITY_RM_CAPABILITY_PROTECTION_TYPE", new Integer[]{
            Integers.of(ProtectionType.HOT_STANDBY.intValue()),
            Integers.of(ProtectionType.RING_PROTECTION.intValue()),
            Integers.of(ProtectionType.SPACE_DIVERSITY.intValue()),
            Integers.of(ProtectionType.FREQUENCY_DIVERSITY.intValue()),
            Integers.of(ProtectionType.SUPER_FREQUENCY_DIVERSITY.intValue()),
            Integers.of(ProtectionType.SUPER_RING_PROTECTION.intValue())
        });

        // A literal 13-byte buffer, unlike the zero-filled buffers used for the statistics and
        // bridge entries.
        putPackedData("CE_FAULT_MAC_PACKED_DATA", new PackedData(new byte[]{ 1,
                1, 5, 5, 6, 6, 7, 7, 4, 4, 4, 4, 1}));
        putIntegers("CE_FAULT_MAC_TABLE_SIZE", new Integer[]{Integers.of(15)});

        putBooleans("CE_STATUS_PORT_PHY_LINK_UP", new Boolean[]{
            DateRangeFormatter.boxBoolean(true), DateRangeFormatter.boxBoolean(true),
            DateRangeFormatter.boxBoolean(true), DateRangeFormatter.boxBoolean(true),
            DateRangeFormatter.boxBoolean(true), DateRangeFormatter.boxBoolean(true),
            DateRangeFormatter.boxBoolean(true), DateRangeFormatter.boxBoolean(true),
            DateRangeFormatter.boxBoolean(true), DateRangeFormatter.boxBoolean(true),
            DateRangeFormatter.boxBoolean(true), DateRangeFormatter.boxBoolean(true)
        });
        putBooleans("CE_STATUS_PORT_AUTO_NEG_RESOLVED", new Boolean[]{
            DateRangeFormatter.boxBoolean(true),
            DateRangeFormatter.boxBoolean(true),
            DateRangeFormatter.boxBoolean(true),
            DateRangeFormatter.boxBoolean(true),
            DateRangeFormatter.boxBoolean(true),
            DateRangeFormatter.boxBoolean(true),
            DateRangeFormatter.boxBoolean(true),
            DateRangeFormatter.boxBoolean(true),
            DateRangeFormatter.boxBoolean(true),
            DateRangeFormatter.boxBoolean(true),
            DateRangeFormatter.boxBoolean(true),
            DateRangeFormatter.boxBoolean(true)
        });
        // The reported duplex alternates 1 and 2, while the configured duplex above is 1 on every
        // row, so the odd rows differ.
        putIntegers("CE_STATUS_PORT_DUPLEX", new Integer[]{
            Integers.of(1), Integers.of(2),
            Integers.of(1), Integers.of(2),
            Integers.of(1), Integers.of(2),
            Integers.of(1), Integers.of(2),
            Integers.of(1), Integers.of(2),
            Integers.of(1), Integers.of(2)
        });
        // The reported speed cycles 1 to 4 three times. It matches the configured speed above only
        // on rows 0, 1 and 2.
        putIntegers("CE_STATUS_PORT_SPEED", new Integer[]{
            Integers.of(1), Integers.of(2),
            Integers.of(3), Integers.of(4),
            Integers.of(1), Integers.of(2),
            Integers.of(3), Integers.of(4),
            Integers.of(1), Integers.of(2),
            Integers.of(3), Integers.of(4)
        });
        putIntegers("CE_STATUS_PORT_MDI_X", new Integer[]{
            Integers.of(1), Integers.of(2),
            Integers.of(1), Integers.of(2),
            Integers.of(1), Integers.of(2),
            Integers.of(1), Integers.of(2),
            Integers.of(1), Integers.of(2),
            Integers.of(1), Integers.of(2)
        });
        putIntegers("CE_STATUS_PORT_SFP_TYPE", new Integer[]{
            Integers.of(1), Integers.of(1),
            Integers.of(1), Integers.of(1),
            Integers.of(1), Integers.of(1),
            Integers.of(1), Integers.of(1),
            Integers.of(1), Integers.of(1),
            Integers.of(1), Integers.of(1)
        });
        putIntegers("CE_STATUS_PORT_CHANNEL_STATUS", new Integer[]{
            Integers.of(0), Integers.of(0),
            Integers.of(0), Integers.of(0),
            Integers.of(0), Integers.of(0),
            Integers.of(0), Integers.of(0),
            Integers.of(0), Integers.of(0),
            Integers.of(0), Integers.of(0)
        });
        // Only row 0 carries capacity: 96 shaped against a maximum of 187 in the next entry. The
        // other eleven rows are 0 in both.
        putIntegers("CE_STATUS_PORT_SHAPED_CAPACITY", new Integer[]{
            Integers.of(96), Integers.of(0), Integers.of(0), Integers.of(0),
            Integers.of(0), Integers.of(0), Integers.of(0), Integers.of(0),
            Integers.of(0), Integers.of(0), Integers.of(0), Integers.of(0)
        });
        putIntegers("CE_STATUS_PORT_MAXIMUM_CAPACITY", new Integer[]{
            Integers.of(187), Integers.of(0), Integers.of(0), Integers.of(0),
            Integers.of(0), Integers.of(0), Integers.of(0), Integers.of(0),
            Integers.of(0), Integers.of(0), Integers.of(0), Integers.of(0)
        });

        // The bridge ID is twelve zero bytes.
        putPackedData("CE_CONFIG_BRIDGE_ID", new PackedData(new byte[12]));

        // Each policer setting has twelve rows, all set to 1. The port tables that follow use
        // eleven or twelve rows, as given by each call's count.
        putRepeatedInteger("CE_CONFIG_POLICER_SCHEME", 12, Integers.of(1));
        putRepeatedInteger("CE_CONFIG_POLICER_COLOR_MODE", 12, Integers.of(1));
        putRepeatedInteger("CE_CONFIG_POLICER_TBCIR", 12, Integers.of(1));
        putRepeatedInteger("CE_CONFIG_POLICER_TBCBS", 12, Integers.of(1));
        putRepeatedInteger("CE_CONFIG_POLICER_TBEBS", 12, Integers.of(1));
        putRepeatedInteger("CE_CONFIG_POLICER_TBPIR", 12, Integers.of(1));
        putRepeatedInteger("CE_CONFIG_POLICER_TBPBS", 12, Integers.of(1));
        putRepeatedInteger("CE_CONFIG_POLICER_YELLOW_CMD", 12, Integers.of(1));
        // Stored under the target of the CE_CONFIG_POLICER_RED_CMD redirect. A request for that
        // shorter name is redirected to this spelling, while a direct request for this one is
        // answered here.
        putRepeatedInteger("CE_CONFIG_POLICER_RED_COMMAND", 12, Integers
            .of(1));
        putRepeatedInteger("CE_CONFIG_POLICER_REMARK_QOS", 12, Integers.of(1));
        putRepeatedInteger("CE_CONFIG_PORT_TC_MODE", 11, Integers.of(1));
        putRepeatedInteger("CE_CONFIG_PORT_MAX_SET_CAPACITY", 11, Integers
            .of(123));
        // Trust QoS is 7, default QoS is 2 and modify-up is enabled on all twelve rows.
        putRepeatedInteger("CE_CONFIG_PORT_TRUST_QOS", 12, Integers.of(7));
        putRepeatedInteger("CE_CONFIG_PORT_DEFAULT_QOS", 12, Integers.of(2));
        putRepeatedBoolean("CE_CONFIG_PORT_MODIFYUP_ENABLE", 12,
            DateRangeFormatter.boxBoolean(true));

        // The same four bytes serve three maps. Each call builds its own array and PackedData, so
        // these entries do not share an instance, unlike the statistics entry.
        putPackedData("CE_CONFIG_QOS_MAP_TAG", new PackedData(new byte[]{
            0x76, 0x54, 0x32, 0x10}));

        // Holds 32 bytes in eight groups of four identical bytes, descending from 0x77 to 0x00.
        putPackedData("CE_CONFIG_QOS_MAP_DSCP", new PackedData(new byte[]{
            0x77, 0x77, 0x77, 0x77, 0x66, 0x66, 0x66, 0x66, 0x55, 0x55, 0x55,
            0x55, 0x44, 0x44, 0x44, 0x44, 0x33, 0x33, 0x33, 0x33, 0x22, 0x22,
            0x22, 0x22, 0x11, 0x11, 0x11, 0x11, 0x00, 0x00, 0x00, 0x00}));

        putPackedData("CE_CONFIG_QOS_MAP_EXP", new PackedData(new byte[]{
            0x76, 0x54, 0x32, 0x10}));

        putPackedData("CE_CONFIG_QOS_MODIFYUP", new PackedData(new byte[]{
            0x76, 0x54, 0x32, 0x10}));

        putIntegers("CE_CONFIG_CAPABILITY_EDS_MAX_INCOMING",
            new Integer[]{Integers.of(1)});

        // Each banner holds one empty-string value rather than no value.
        putStrings("SECURITY_PRE_LOGIN_BANNER", new String[]{""});
        putStrings("SECURITY_POST_LOGIN_BANNER", new String[]{""});

        // Holds eight scheduler profile names, "Profile 1" to "Profile 8".
        putStrings("CE_CONFIG_SCH_PROFILE_NAME", new String[]{
            "Profile 1", "Profile 2", "Profile 3", "Profile 4", "Profile 5",
            "Profile 6", "Profile 7", "Profile 8"});

        // MAC flush and port reset each get twelve false flags.
        putRepeatedBoolean("CE_FAULT_PORT_MAC_FLUSH", 12, DateRangeFormatter
            .boxBoolean(false));
        putRepeatedBoolean("CE_FAULT_PORT_RESET", 12, DateRangeFormatter
            .boxBoolean(false));
        // Holds 64 scheduler rows with arbitration group 0 and weight 1.
        putRepeatedInteger("CE_CONFIG_SCH_ARB_GROUP", 64, Integers.of(0));
        putRepeatedInteger("CE_CONFIG_SCH_WRR_WEIGHT", 64, Integers.of(1));

        putRepeatedInteger("CE_CONFIG_PORT_PVID", 11, Integers.of(1));
        putRepeatedInteger("CE_CONFIG_PORT_ACC_FRAME_TYPE", 11,
            Integers.of(1));
        putRepeatedInteger("CE_CONFIG_PORT_ING_TAG_MODE", 11, Integers.of(1));
        putRepeatedInteger("CE_CONFIG_PORT_TAG0_TPID", 11, Integers.of(1));
        putRepeatedBoolean("CE_CONFIG_PORT_ING_VLAN_TRANS", 11,
            DateRangeFormatter.boxBoolean(true));
        putRepeatedInteger("CE_CONFIG_PORT_EGR_TAG_STATE", 11, Integers.of(1));
        putRepeatedBoolean("CE_CONFIG_PORT_EGR_VLAN_TRANS", 11,
            DateRangeFormatter.boxBoolean(true));
        putRepeatedInteger("CE_CONFIG_PORT_VLAN_MEMBERSHIP", 11,
            Integers.of(1));

        // Stored under the targets of the two master/slave addRename calls, so requests for the
        // ETH_ spellings redirect to these names.
        putRepeatedInteger("CE_CONFIG_PORT_MASTER_SLAVE_MODE", 11, Integers.of(1));
        putRepeatedInteger("CE_STATUS_PORT_MASTER_SLAVE_MODE", 11, Integers.of(1));

        // The ingress and egress VID tables have 20 rows each. Their constant values 1, 2, 3 and 4
        // tell the four columns apart.
        putRepeatedInteger("CE_CONFIG_ING_VID", 20, Integers.of(1));
        putRepeatedInteger("CE_CONFIG_ING_MAPPED_VID", 20, Integers.of(2));

        putRepeatedInteger("CE_CONFIG_EGR_VID", 20, Integers.of(3));
        putRepeatedInteger("CE_CONFIG_EGR_MAPPED_VID", 20, Integers.of(4));

        // RWPR is enabled with cost 10 and priority 3 on eleven rows.
        putRepeatedBoolean("CE_CONFIG_PORT_RWPR_ENABLE", 11, DateRangeFormatter
            .boxBoolean(true));
        putRepeatedInteger("CE_CONFIG_PORT_RWPR_COST", 11, Integers.of(10));
        putRepeatedInteger("CE_CONFIG_PORT_RWPR_PRIORITY", 11, Integers.of(3));
        // Holds 1000 copies of 127, the largest row count registered here.
        putRepeatedInteger("UNITY_RM_CONFIG_CAPABILITY_CUT_OFF_CAPACITY", 1000, Integers.of(127));
    }

    /**
     * Every Boolean entry shares 68, 1, true, the "(B_DEFAULT|W_VIEW)" string and a trailing byte
     * of 0; only the name and values vary. Varargs accepts either a prepared array or loose
     * values, and the array is passed on to the constructor as given.
     */
    private static void putBooleans(String name, Boolean... values) {
        definitions.put(name, new FakeDefinition(name, false, (byte)68, 1, values, true, "(B_DEFAULT|W_VIEW)", (byte)0));
    }

    /**
     * The Integer counterpart of putBooleans, passing 2 and 4 where putBooleans passes 68 and 1.
     */
    private static void putIntegers(String name, Integer... values) {
        definitions.put(name, new FakeDefinition(name, false, (byte)2, 4, values, true, "(B_DEFAULT|W_VIEW)", (byte)0));
    }

    /**
     * Fills count slots with the one value reference and registers them through putIntegers. A
     * count of 0 gives an empty value list. A negative count throws NegativeArraySizeException
     * before anything is registered.
     */
    private static void putRepeatedInteger(String name, int count, Integer value) {
        Integer[] values = new Integer[count];
        for (int i = 0; i < count; i++) values[i] = value;
        putIntegers(name, values);
    }

    /**
     * The Boolean counterpart of putRepeatedInteger, with the same rules for zero and negative
     * counts.
     */
    private static void putRepeatedBoolean(String name, int count, Boolean value) {
        Boolean[] values = new Boolean[count];
        for (int i = 0; i < count; i++) values[i] = value;
        putBooleans(name, values);
    }

    /**
     * PackedData entries pass 4 and 4. Varargs allows one buffer or several; CE_STATS_PACKED_DATA
     * passes twenty.
     */
    private static void putPackedData(String name, PackedData... data) {
        definitions.put(name, new FakeDefinition(name, false, (byte)4, 4, data, true, "(B_DEFAULT|W_VIEW)", (byte)0));
    }

    /**
     * String entries pass 20 and 32, the same pair as the directly built string entries at the top
     * of the static block.
     */
    private static void putStrings(String name, String... values) {
        definitions.put(name, new FakeDefinition(name, false, (byte)20, 32, values, true, "(B_DEFAULT|W_VIEW)", (byte)0));
    }

    /**
     * Resolves the definition through DefinitionLookup and reports the enabled flag only for a
     * FakeDefinition. Any other type, or a null lookup result (instanceof is false for null),
     * yields false. Callers therefore cannot tell a disabled fake from a non-fake.
     */
    public static boolean isDefinitionEnabled(DefinitionBase def) {
        DefinitionBase instance = DefinitionLookup.lookup(def);
        if (!(instance instanceof FakeDefinition))
            return false;
        return ((FakeDefinition) instance).isEnabled();
    }
}
