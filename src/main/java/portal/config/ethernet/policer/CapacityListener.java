package portal.config.ethernet.policer;

import unnamed.Trigger;

/** Told of each local peer chosen: lays the LSP panel out again. */
final class CapacityListener implements Trigger {
    private final PortConfigPanel owner;
    private final CeLspTable table;

    CapacityListener(PortConfigPanel owner, CeLspTable table) {
        this.owner = owner;
        this.table = table;
    }

    public void fire() {
        owner.getComponent().revalidate();
    }
}
