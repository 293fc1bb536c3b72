package portal.config.ethernet.policer;

import unnamed.Trigger;

/** Told when the LSP panel's rows change: lays the panel out again. */
final class ModeListener implements Trigger {
    private final PortConfigPanel owner;
    private final CeLspTable table;

    ModeListener(PortConfigPanel owner, CeLspTable table) {
        this.owner = owner;
        this.table = table;
    }

    public void fire() {
        owner.getComponent().revalidate();
    }
}
