package portal.config.ethernet.policer;

import unnamed.Trigger;

/** The default choice of the local peer field: lays the panel out again when chosen. */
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
