package wmt.common.framework;

import unnamed.SnmpManager;

/** What a device task runs against: the device's SNMP manager. */
public final class ExecutionContext {
    private final SnmpManager manager;

    public ExecutionContext(SnmpManager manager) {
        this.manager = manager;
    }

    public SnmpManager getManager() {
        return manager;
    }
}
