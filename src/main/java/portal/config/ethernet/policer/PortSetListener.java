package portal.config.ethernet.policer;

import unnamed.Trigger;

/** Told when the device's set of ports changes: lays the LSP panel out again. */
final class PortSetListener implements Trigger {
    private final PortConfigPanel owner;
    private final CeLspTable table;

    PortSetListener(PortConfigPanel owner, CeLspTable table) {
        this.owner = owner;
        this.table = table;
    }

    public void fire() {
        owner.getComponent().revalidate();
    }
}
