package syviza.definition;

import java.util.HashMap;
import java.util.Map;

import unnamed.EnumType;

// The enumerated types made so far, found by the name the definition file gives them ("ENUM_" + type name).
public final class EnumRegistry {
    private static final Map types = new HashMap();
    /**
     * Touching each type of this package makes it, so that the definition file finds it before any
     * screen has used it.
     */
    private static final EnumType[] known = new EnumType[] { AcceptFrameType.ACCEPT_FRAME_TYPE, ArbiterGroup.TYPE,
            ClockSource.SYNC_PORT, EthernetCePortType.TYPE, EthernetCounter.TYPE, EthernetPortMdiX.TYPE, LspPortMode.TYPE,
            MasterSlaveMode.MASTER_SLAVE_MODE, NsmClockStatus.TYPE, PayloadEncryptionMode.TYPE, PortNumbers.TYPE,
            SyncStatus.SYNC_STATUS, TaggingMode.TAGGING, TcMode.TC_MODE, VlanBridgingMode.TYPE };

    private EnumRegistry() {
    }

    public static synchronized void add(EnumType type) {
        types.put("ENUM_" + type.getName(), type);
    }

    public static synchronized EnumType find(String name) {
        return (EnumType) types.get(name);
    }
}
